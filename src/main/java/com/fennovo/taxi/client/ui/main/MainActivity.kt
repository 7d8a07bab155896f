/*
 * Hosts the main map screen by implementing MainContract.View and Map, mostly forwarding presenter
 * calls to the injected MapContainer and toggling the location button, profile button and address
 * panels. onCreate applies the app locale, inflates the layout, attaches itself to MainPresenter
 * and reads push extras from the launching intent, and only then starts the map's lifecycle. Each
 * later activity lifecycle callback is passed on to mapContainer, and onDestroy detaches the view
 * and clears the presenter's subscriptions. Views are fetched through findCachedView. Button and
 * panel helpers go through runOnUiThread, so they also work when called off the main thread.
 */
package com.fennovo.taxi.client.ui.main

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.maps.AppMapContainer
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.base.Map
import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.client.ui.main.auth.AuthActivity
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity
import com.fennovo.taxi.client.utils.AndroidBug5497Workaround
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.isFragmentVisible
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place

import java.util.Locale

import javax.inject.Inject

import org.jetbrains.anko.startActivity

import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity(), MainContract.View, Map {

    companion object {
        /**
         * Lives in the companion, so one flag is shared by every MainActivity instance; onStart
         * sets it to true and only onDestroy clears it, so it stays true while the activity is
         * stopped.
         */
        private var started = false

        fun isStarted(): Boolean {
            return started
        }

        fun setStarted(started: Boolean) {
            MainActivity.started = started
        }
    }

    /**
     * Used both as the MapContainer interface and, through casts, as the AppMapContainer view; any
     * other implementation would fail those casts with ClassCastException.
     */
    @Inject
    lateinit var mapContainer: MapContainer
    @Inject
    lateinit var presenter: MainPresenter

    override fun clearMarkers() {
        mapContainer.clearMap()
    }

    override fun showPickup(location: LocationModel) {
        mapContainer.showLocation(location)
    }

    override fun showRoutePoints(points: List<Place>) {
        mapContainer.showRoutePoints(points)
    }

    override fun hideRoute() {
        mapContainer.showLoading()
    }

    override fun showDrivers(positions: List<LocationModel>) {
        mapContainer.drawPath(positions, 300)
    }

    override fun showMarker(route: Any) {
        mapContainer.addOverlay(route)
    }

    override fun showAddresses(locationDriverList: List<LocationModel>) {
        mapContainer.showMarkers(locationDriverList)
    }

    /**
     * The cast reaches setCameraInitPosition, which is given a fixed zoom of 17.1.
     */
    override fun moveCameraToLocation(location: LocationModel) {
        (mapContainer as AppMapContainer).setCameraInitPosition(location, 17.1f)
    }

    override fun setMarkerVisible(bottomOffset: Int, visible: Boolean) {
        // The first three padding values are 20dp each and the last is bottomOffset minus 10dp;
        // for example, at density 2 with bottomOffset 300px the last value is 300 - 20 = 280px.
        mapContainer.setMapPadding(
            DimensionUtils.dpToPx(20, this),
            DimensionUtils.dpToPx(20, this),
            DimensionUtils.dpToPx(20, this),
            bottomOffset - DimensionUtils.dpToPx(10, this)
        )
        if (visible) {
            showFabAsync()
            val layoutParams = (findCachedView(R.id.fabLocation) as AppCompatImageView).layoutParams as RelativeLayout.LayoutParams
            // setMargins takes pixels, so the right margin is a plain 20px while the bottom margin
            // is bottomOffset; reassigning layoutParams on the next line is what makes the view
            // lay out again with these margins.
            layoutParams.setMargins(0, 0, 20, bottomOffset)
            (findCachedView(R.id.fabLocation) as AppCompatImageView).layoutParams = layoutParams
        } else {
            hideFabAsync()
        }
    }

    private fun hideFabOnUiThread(activity: MainActivity) {
        (activity.findCachedView(R.id.fabLocation) as AppCompatImageView)
            .setVisibility(View.GONE)
    }

    override fun enableMyLocation() {
        // With fine location granted, the map's route is cleared; without it, the location button
        // is hidden.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            mapContainer.clearRoute()
        } else {
            hideFabAsync()
        }
    }

    override fun initMap() {
        // Makes the presenter the camera listener, stretches the map view to its parent and adds
        // it to mapFrame; onDestroy removes it from the same frame.
        mapContainer.setCameraChangeListener(presenter)
        (mapContainer as AppMapContainer).layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (findCachedView(R.id.mapFrame) as FrameLayout).addView(mapContainer as AppMapContainer)
    }

    override fun resetCamera() {
        (findCachedView(R.id.addressPanel) as LinearLayout?)?.setVisibility(View.GONE)
    }

    override fun animateCamera(location: LocationModel, duration: Long, animate: Boolean) {
        mapContainer.animateCameraTo(location, duration, animate)
    }

    override fun setProfileButtonDefault() {
        (findCachedView(R.id.fabProfile) as AppCompatImageView).setBackgroundResource(R.drawable.icon_profile)
    }

    override fun showProfileButton() {
        (findCachedView(R.id.fabProfile) as AppCompatImageView).visibility = View.VISIBLE
        (findCachedView(R.id.fabProfile) as AppCompatImageView).setBackgroundResource(R.drawable.icon_profile2)
    }

    // Views already looked up, by id
    private var viewCache = mutableMapOf<Int, View?>()
    /**
     * Only non-null results are stored, so an id absent from the layout is looked up again on
     * every call; stored entries are never removed while the activity lives.
     */
    fun findCachedView(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        } else {
            val found = findViewById<View>(id)
            if (found != null) {
                viewCache[id] = found
            }
            return found
        }
    }

    fun hideFabAsync() {
        // runOnUiThread runs the block at once when already on the main thread and otherwise posts
        // it to the main thread.
        runOnUiThread { hideFabOnUiThread(this@MainActivity) }
    }

    override fun isMapReady(): Boolean {
        return mapContainer.isMapReady()
    }

    override fun showAddress(address: String) {
        (findCachedView(R.id.addressPanel) as LinearLayout?)?.setVisibility(View.VISIBLE)
        (findCachedView(R.id.addressText) as TextView?)?.setText(address)
    }

    override fun enableLocation() {
        mapContainer.enableMyLocation()
    }

    fun showFabAsync() {
        runOnUiThread { showFabOnUiThread(this@MainActivity) }
    }

    override fun refreshMap() {
        mapContainer.removeMarkers()
    }

    override fun hideAddressPanel() {
        runOnUiThread { hideAddressPanelOnUiThread(this@MainActivity) }
    }

    private fun hideAddressPanelOnUiThread(activity: MainActivity) {
        (activity.findCachedView(R.id.bottomPanel) as LinearLayout?)?.setVisibility(View.GONE)
    }

    private fun showFabOnUiThread(activity: MainActivity) {
        (activity.findCachedView(R.id.fabLocation) as AppCompatImageView)
            .setVisibility(View.VISIBLE)
    }

    override fun drawRoute(route: Any, pointStart: LocationModel, pointEnd: LocationModel) {
        mapContainer.drawRoute(route, pointStart, pointEnd)
    }

    override fun moveCameraTo(location: LocationModel) {
        mapContainer.setMarkerAt(location, true)
    }

    override fun showInfo(message: Any?) {
        showMessage(message)
    }

    override fun showError(info: Any?) = showMessage(info)

    override fun clearRoute() {
        mapContainer.resetCamera()
    }

    override fun centerOn(point: LocationModel) {
        mapContainer.moveCamera(point)
    }

    override fun zoomToFit() {
        mapContainer.zoomToFit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The locale goes into both the JVM default and the base context's resources before
        // setContentView, so views inflated afterwards resolve strings for it.
        val locale = StringUtils.getCurrentLocale()
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        baseContext.resources.updateConfiguration(configuration, baseContext.resources.displayMetrics)

        setContentView(R.layout.activity_main)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AndroidBug5497Workaround.install(this)
        }

        // The view stays attached until onDestroy passes null.
        presenter.attachView(this)
        (findCachedView(R.id.rootLayout) as RelativeLayout).visibility = View.VISIBLE
        // A VmPolicy built with no detections replaces any earlier VM policy with one that checks
        // nothing.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Handle the push notification the activity was opened with
        val bundle = intent.extras
        // Only the intent that created the activity is read here; onNewIntent stores later
        // intents, but this block does not run again for them.
        if (bundle != null) {
            val alert = bundle.getString("alert")
            val imageUrl = bundle.getString("image_url")
            val pushType = bundle.getString("push_type")
            // For promo and bonus types, the alert's button opens PromoActivity or BonusActivity
            // only when isFragmentVisible returns false for the matching name. The balance type
            // shows no image. Any other or missing type falls back to a plain message with the
            // alert text, which may be null.
            when (pushType) {
                "broadcast" -> {
                    renderAlertWithImageAndButton(alert, imageUrl)
                }
                "cus_person_promo_discount", "cus_person_promo_cashback" -> {
                    renderAlertWithImageAndButton(alert, imageUrl) {
                            if (!isFragmentVisible(this, "PromoCodesFragment")) {
                                startActivity<PromoActivity>()
                            }
                        }
                }
                "cus_person_promo_bonus" -> {
                    renderAlertWithImageAndButton(alert, imageUrl) {
                            if (!isFragmentVisible(this, "BonusFragment")) {
                                startActivity<BonusActivity>()
                            }
                        }
                }
                "add_to_balance_after_order" -> {
                    renderAlertWithImageAndButton(alert, null)
                }
                "chat_with_cus_new_msg_from_alert", "chat_with_cus_new_msg" -> {
                    // For chat types nothing is shown at all while isFragmentVisible returns true
                    // for ChatSupportFragment.
                    if (!isFragmentVisible(this, "ChatSupportFragment")) {
                        renderAlertWithImageAndButton(alert, imageUrl) { startActivity<ChatSupportActivity>() }
                    }
                }
                else -> showInfo(bundle.getString("alert"))
            }
        }

        // The map receives the whole saved state bundle, which is null on a first start.
        mapContainer.onCreate(savedInstanceState)

        (findCachedView(R.id.fabProfile) as AppCompatImageView).setSafeOnClickListener {
            presenter.onProfileClicked()
        }

        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }
    }

    private fun requestNotificationPermission() {
        // 0x30 is the request code that EasyPermissions hands back to the result callbacks.
        EasyPermissions.requestPermissions(this, "Для показа уведомлений нужно разрешение", 0x30, Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * The map view leaves mapFrame and the presenter is unsubscribed and detached before
     * super.onDestroy; the map's own onDestroy runs last and only when mapView exists.
     */
    override fun onDestroy() {
        (findCachedView(R.id.mapFrame) as FrameLayout).removeView(mapContainer as AppMapContainer)
        presenter.clearSubscriptions()
        presenter.attachView(null)
        started = false
        super.onDestroy()
        if (mapContainer.mapView != null) {
            mapContainer.onDestroy()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        if (mapContainer.mapView != null) {
            mapContainer.onLowMemory()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent return this newest one instead of the launching
        // intent.
        setIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        mapContainer.onPause()
    }

    override fun onRestart() {
        super.onRestart()
        // On each return from the stopped state, the login state is reloaded with false unless
        // AuthActivity reports that it is active.
        if (!AuthActivity.isAuthActive) {
            presenter.loadLoginState(false)
        }
    }

    override fun onResume() {
        super.onResume()
        mapContainer.onResume()
        presenter.trackScreenClosed()
    }

    // The persistable overload's default calls this one, so both kinds of save come through here.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (mapContainer.mapView != null) {
            var mapViewBundle = outState.getBundle("MapViewBundleKey")
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
                outState.putBundle("MapViewBundleKey", mapViewBundle)
            }
            mapContainer.onSaveInstanceState(outState)
        }
    }

    override fun onStart() {
        super.onStart()
        // Marks the activity as started before the map is started.
        started = true
        mapContainer.onStart()
    }

    override fun onStop() {
        super.onStop()
        // startTracking here only hides the map's loading indicator; it runs before the map itself
        // is stopped.
        startTracking()
        mapContainer.onStop()
    }

    override fun showMessage(rawColor: String) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as an
        // empty or unknown name; "#FF0000" gives opaque red.
        mapContainer.setMarkerColor(Color.parseColor(rawColor))
    }

    override fun setCameraChangeListener(cameraChangeListener: MapContainer.CameraChangeListener?) {
        // A null argument falls back to the presenter, so the map is always given a listener.
        val listener = cameraChangeListener ?: presenter
        mapContainer.setCameraChangeListener(listener)
    }

    override fun setZoom(zoom: Int) {
        // When the panel's params are RelativeLayout.LayoutParams, their bottom margin becomes
        // 209dp before they are reassigned and a new layout is requested.
        val params = (findCachedView(R.id.addressPanel) as LinearLayout).layoutParams
        val layoutParams = if (params is RelativeLayout.LayoutParams) params else null
        layoutParams?.apply {
            bottomMargin = DimensionUtils.dpToPx(209, this@MainActivity)
        }
        (findCachedView(R.id.addressPanel) as LinearLayout).layoutParams = layoutParams
        (findCachedView(R.id.addressPanel) as LinearLayout).requestLayout()
    }

    override fun isPanelHidden(): Boolean {
        // Returns true when the bottom panel is missing or is GONE or INVISIBLE.
        val panel = findCachedView(R.id.bottomPanel) as LinearLayout?
        return panel?.visibility != View.VISIBLE
    }

    override fun startTracking() {
        mapContainer.hideLoading()
    }

    override fun stopTracking() {
        mapContainer.hideMyLocation()
    }

    override fun showLoader() {
        mapContainer.showCurrentLocation()
    }
}
