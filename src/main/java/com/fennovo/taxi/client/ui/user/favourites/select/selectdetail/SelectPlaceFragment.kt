/*
 * Shows a map on which the user picks a location for a favourite place, then returns the chosen
 * place to the calling activity as a result and finishes it. onViewCreated reads the launch extras
 * from the host activity's intent, places the map through initMap and asks the presenter for the
 * current place one second later. The presenter answers through the view callbacks: showPlace,
 * showProgress and showPlaceDetails. Both lateinit properties, presenter and mapContainer, must be
 * assigned before onViewCreated, and every map lifecycle event is forwarded to mapContainer. The
 * chooseAddressMode flag, set by changeButtonState, decides what the select button does.
 */
package com.fennovo.taxi.client.ui.user.favourites.select.selectdetail

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.net.ConnectivityManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.maps.AppMapContainer
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.client.utils.getStatusBarHeight
import com.fennovo.taxi.domain.model.FavouritePlace
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.isInvalidLocation

import kotlinx.android.synthetic.main.fragment_select_place.*

import pub.devrel.easypermissions.EasyPermissions

class SelectPlaceFragment : BaseFragment(), SelectPlaceContract.View {

    companion object {}

    /**
     * initMap casts this to AppMapContainer so it can be added as a child view, so any other
     * MapContainer implementation would throw there.
     */
    lateinit var mapContainer: MapContainer

    lateinit var presenter: SelectPlacePresenter

    /**
     * Read from the launch extras with a default of false; it changes both the messages in
     * showProgress and the kind of result showPlaceDetails sends back.
     */
    private var navigationFromSuggestion: Boolean = false

    /**
     * Starts as the favourite's own location or the map-location extra, and is later replaced
     * through showLocation.
     */
    private var location: LocationModel? = null

    /**
     * Not used here except to be echoed back unchanged in the result intent.
     */
    private var state = ""

    private var favouritePlace: FavouritePlace? = null
    /**
     * Stays null only when the activity has no intent extras; otherwise a missing extra becomes
     * 999. Values 1 and 2 pick the home and work names in showPlaceDetails.
     */
    private var favouriteType: Int? = null

    /**
     * True while the select button opens the external app rather than saving the address.
     */
    private var chooseAddressMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_select_place, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is attached first so that it already has its view when initMap and the
        // delayed request call into it.
        presenter.attachView(this)

        activity?.let {
            it.intent?.extras?.run {
                // When a favourite place is passed, its location takes precedence over the
                // separate map-location extra.
                favouritePlace = getSerializable("search_place") as FavouritePlace?
                location = favouritePlace?.location ?: getSerializable("search_place_on_the_map_location") as LocationModel?
                state = getString("state", "")

                favouriteType = getInt("favourite_template_type", 999)
                navigationFromSuggestion = getBoolean("NAVIGATION_FROM_ADDRESS_SUGGESTION")
            }
        }

        with(fabBtnBack) {
            // Keep the back button below the status bar
            layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The status-bar height is added to the base margin: at 3x density, 20dp is
                // 60px, so a 72px status bar gives 132px.
                topMargin = DimensionUtils.dpToPx(20, this@SelectPlaceFragment.context)
                        .plus(activity?.let { it.getStatusBarHeight() } ?: 0)
            }
            requestLayout()
            // The back button behaves like the system back press, so no result is set.
            setOnClickListener { activity?.onBackPressed() }
        }

        initMap()

        setupClickListeners()

        // This is the same presenter call as the current-location button, fired once, one second
        // after the view is created.
        view.postDelayed({ onDelayedLocationRequest() }, 1_000)

        // Called after initMap has added the container to the layout.
        mapContainer.onCreate(savedInstanceState)
    }

    private fun setupClickListeners() {
        button_select.setOnClickListener(::onChooseButtonClick)
        map_button_current_location.setOnClickListener(::onCurrentLocationClick)
    }

    /**
     * With chooseAddressMode on, the button opens the external app, or its store page when that
     * app is not installed; otherwise the presenter resolves the place under the camera.
     */
    private fun onChooseButtonClick(view: View) {
        if (chooseAddressMode) {
            with(activity as BaseActivity) {
                if (isSolnceAppInstalled()) {
                    openSolnceApp()
                } else {
                    openSolnceAppInStore()
                }
            }
        } else {
            presenter.showPlace()
        }
    }

    private fun onCurrentLocationClick(view: View) {
            presenter.loadCurrentPlace()
    }

    private fun onDelayedLocationRequest() {
            presenter.loadCurrentPlace()
    }

    private fun initMap() {
        // If the fragment is detached, nothing is set up, but onViewCreated still goes on to call
        // mapContainer.onCreate.
        val context = context ?: return
        val hasPermission = EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)

        val appLocation = location
        // The presenter looks up the user's position only when no usable location arrived with the
        // extras, and is told whether fine-location permission is granted.
        if (appLocation == null || appLocation.isInvalidLocation()) {
            presenter.loadUserLocation(hasPermission)
        }

        // The presenter gets every camera change, so moving the map is what drives address
        // lookups.
        mapContainer.setCameraChangeListener(presenter)
        (mapContainer as AppMapContainer).layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        cl_map_container.addView(mapContainer as AppMapContainer)

        // The last padding value is the pickup marker size plus a 24-spacing dimension.
        mapContainer.setMapPadding(
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.local_space_16),
                resources.getDimensionPixelSize(R.dimen.pickup_marker_size) + resources.getDimensionPixelSize(R.dimen.local_space_24)
        )

        // Fall back to a default map position when no location is known
        val locationModel = LocationModel(
                location?.latitude ?: 47.5609,
                location?.longitude ?: 24.1030
        )

        // The camera starts at this location, or at the fallback point, with zoom 17.1.
        mapContainer.setCameraInitPosition(locationModel, 17.1f)

        // The presenter is given the same starting point as the camera, fallback coordinates
        // included.
        presenter.locationModel = locationModel
        // With permission, the current-location button is shown and the map shows loading; without
        // it, the button is hidden and the map is cleared.
        if (hasPermission) {
            map_button_current_location
                    .visibility = View.VISIBLE
            mapContainer.showLoading()
        } else {
            map_button_current_location
                    .visibility = View.GONE
            mapContainer.clearMap()
        }
    }

    /**
     * The settings case wins over all others and enables the button in external-app mode. Without
     * permission the button is disabled. With permission, a suggestion flow enables it with a
     * prompt, and any other flow disables it with a not-found message. For example,
     * hasPermission=false with navigationFromSuggestion=true shows the unsupported-zone text.
     */
    override fun showProgress(hasPermission: Boolean, showNavigationSettgings: Boolean) {
        if (showNavigationSettgings) {
            tv_address?.apply { text = StringUtils.getLocalizedString(getString(R.string.navigate_to_settings)) }
            changeButtonState(isEnabled = true, andons = true)
        } else {
            if (!hasPermission && navigationFromSuggestion) {
                tv_address?.apply { text = StringUtils.getLocalizedString(getString(R.string.v5_zone_is_not_supported)) }
                changeButtonState(isEnabled = false)
            } else if (!hasPermission) {
                tv_address?.apply { text = StringUtils.getLocalizedString(getString(R.string.v5_address_not_found)) }
                changeButtonState(isEnabled = false)
            } else {
                if (navigationFromSuggestion) {
                    tv_address?.apply { text = StringUtils.getLocalizedString(getString(R.string.v5_suggest_new_address_on_map)) }
                    changeButtonState(isEnabled = true)
                } else {
                    tv_address?.apply { text = StringUtils.getLocalizedString(getString(R.string.v5_address_was_not_found)) }
                    changeButtonState(isEnabled = false)
                }
            }
        }
    }

    override fun showLocationOnMap(location: LocationModel?, showLoading: Boolean) {
        if (location == null) {
            return
        }
        // Ignore locations with an unset coordinate
        if (location.latitude != 0.0 && location.longitude != 0.0) {
            // Both coordinates must be non-zero, so (0.0, 24.1) is skipped as well as (0.0, 0.0).
            mapContainer.setMarkerAt(LocationModel(location.latitude, location.longitude), showLoading)
        }
    }

    override fun showLocation(location: LocationModel) {
        // Only stores the location; the map does not move.
        this.location = location
    }

    override fun showMarker(location: LocationModel) {
        mapContainer.showLocation(location)
    }

    /**
     * Readiness here means network connectivity: the result is true only when there is an active
     * network and it is connected.
     */
    override fun isMapReady(): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    override fun showPlaceDetails(place: Place?, navigationLatLng: LocationModel?) {

        // A suggestion flow with no resolved place returns just the coordinates under
        // "search_location", with no favourite.
        if (navigationFromSuggestion && place == null) {
            with(Intent()) {
                putExtra("search_location", navigationLatLng)
                activity?.setResult(RESULT_OK, this)
            }
        } else {
            favouritePlace.let {
                if (it == null) {
                    // With no existing favourite, a new one is built from the place; its name
                    // comes from favouriteType, for example 1 gives the home tab name and 999
                    // gives an empty string.
                    favouritePlace = FavouritePlace(
                            place?.address,
                            place?.location,
                            place?.porch,
                            place?.building,
                            null,
                            place?.city,
                            when (favouriteType) {
                                1 -> resources.getString(R.string.home_tab_name)
                                2 -> resources.getString(R.string.work_tab_name)
                                else -> ""
                            },
                            "",
                            "",
                            favouriteType ?: 999
                    )
                } else {
                    // An existing favourite is updated in place, so a null place sets each of
                    // these fields to null.
                    favouritePlace?.address = place?.address
                    favouritePlace?.location = place?.location
                    favouritePlace?.porch = place?.porch
                    favouritePlace?.building = place?.building
                    favouritePlace?.name = place?.name
                    favouritePlace?.city = place?.city
                }
            }

            val intent = Intent().apply {
                favouritePlace?.let { it1 -> putExtra("search_place", it1) }
                // The type and state are passed back so the caller can tell which template was
                // edited.
                putExtra("favourite_template_type", favouriteType)
                putExtra("state", state)
            }

            activity?.setResult(RESULT_OK, intent)
        }
        // The activity finishes in both branches, whether or not a result was set.
        activity?.finish()
    }

    override fun showInfo(info: Any?) {
        // A null info is ignored without any message.
        info?.let { showSnackbar(info) }
    }

    override fun showPlace(place: Place) {
        tv_address?.apply {
            text = place.address
        }
    }

    /**
     * The andons flag sets both the button label and chooseAddressMode, so the two always agree.
     */
    override fun changeButtonState(isEnabled: Boolean, andons: Boolean) {
        button_select.apply {
            setEnabled(isEnabled)
            text = StringUtils.getLocalizedString(getString(if (andons) R.string.open_uber else R.string.save_address))
        }
        chooseAddressMode = andons
    }

    private fun showSnackbar(info: Any) {
        // An Int is treated as a string resource id, a String is shown as given, and any other
        // type gives an empty message.
        val message = if (info is Int) {
            StringUtils.getLocalizedString(getString(info))
        } else {
            if (info is String) info else ""
        }
        with(Snackbar.make(clSnackSearchPlace, message, Snackbar.LENGTH_SHORT)) {
            val topParams = view.layoutParams
            (topParams as CoordinatorLayout.LayoutParams).gravity = Gravity.TOP
            view.layoutParams = topParams
            // Without a context the function returns before show, so the snackbar is never
            // displayed.
            val fragmentContext = this@SelectPlaceFragment.context ?: return
            view.setBackgroundColor(ContextCompat.getColor(fragmentContext, R.color.yellow_selected))
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).setTextColor(Color.WHITE)
            setAnimationMode(1)
            show()
        }
    }

    /**
     * The presenter is detached and its view reference cleared before the map is destroyed, so no
     * callback reaches views that are being torn down.
     */
    override fun onDestroyView() {
        presenter.detach()
        presenter.attachView(null)
        mapContainer.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        mapContainer.onStart()
    }

    override fun onResume() {
        super.onResume()
        mapContainer.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapContainer.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapContainer.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map state is saved only while the view exists, because the map lives with the
        // fragment's view.
        if (view != null) mapContainer.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        mapContainer.onStop()
    }

    /**
     * Errors go to the base class's alert rather than to the snackbar used by showInfo.
     */
    override fun showError(info: Any?) = showAlert(info)
}
