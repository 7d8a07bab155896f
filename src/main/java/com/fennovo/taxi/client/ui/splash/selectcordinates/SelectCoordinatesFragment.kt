/*
 * Shows a map in which the user picks a place by moving the camera, with one button below it that
 * acts on that choice. The fragment adds the map container to its layout, registers the presenter
 * as the camera listener, and forwards every lifecycle callback to the container. The presenter
 * reports back through the contract methods, which set the button's text and enabled state. The
 * navigateToNewApp flag, set by whichever show method ran last, decides what a click does. Both
 * lateinit fields must be assigned before onViewCreated runs, or the first access throws.
 */
package com.fennovo.taxi.client.ui.splash.selectcordinates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.maps.AppMapContainer
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.setSafeOnClickListener
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.LocationModel

class SelectCoordinatesFragment : BaseFragment(), SelectCordinatesContract.View {

    /**
     * Must be an AppMapContainer, because initMap casts it to one to set layout params and add it
     * as a child view.
     */
    lateinit var mapContainer: MapContainer
    lateinit var presenter: SelectCoordinatesPresenter
    /**
     * True only after showNavigateToNewApp. It switches the button from saving the location to
     * opening the other app or its store page.
     */
    private var navigateToNewApp = false


    companion object {
        fun newInstance() = SelectCoordinatesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_choose_map_coordinates, container, false)

    }

    /**
     * Disposing and detaching first means a zone check that finishes later hits a null view and
     * does nothing. The cache is cleared after super, so views from the destroyed layout are not
     * reused if the view is created again.
     */
    override fun onDestroyView() {
        presenter.unsubscribe()
        presenter.attachView(null)
        mapContainer.onDestroy()
        super.onDestroyView()
        clearViewCache()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapContainer.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This can run while the fragment has no view, when the map was never created in
        // onViewCreated.
        if (view != null) mapContainer.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        mapContainer.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapContainer.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Resize mode applies only while the fragment is started, and onStop sets it back to pan.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        mapContainer.onStart()
    }

    override fun onStop() {
        super.onStop()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        mapContainer.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        initMap()
        (findCachedView(R.id.bConfirmPlace) as LocaleButton).isEnabled = false
        initClickListeners()
        // Runs after the container is in the layout and has its listener, so saved map state is
        // restored into the attached view.
        mapContainer.onCreate(savedInstanceState)
    }

    private fun initClickListeners() {
        (findCachedView(R.id.bConfirmPlace) as LocaleButton).setSafeOnClickListener {
            if (navigateToNewApp) {
                (activity as BaseActivity).run {
                    if (isSolnceAppInstalled()) openSolnceApp()
                    else openSolnceAppInStore()
                }
            } else {
                presenter.saveLocation()
            }
        }
    }

    private fun initMap() {
        mapContainer.setCameraChangeListener(presenter)
        (mapContainer as AppMapContainer).layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (findCachedView(R.id.mvFlMapCont) as FrameLayout).addView(mapContainer as AppMapContainer)
        // Sets a bottom map padding of 60 dp, converted to pixels for this context.
        mapContainer.setMapPadding(0, 0, 0, DimensionUtils.dpToPx(60, context))
        // Fixed starting camera position at zoom 3. The first camera move then triggers a zone
        // check.
        mapContainer.setCameraInitPosition(LocationModel(47.5609, 24.1030), 3f)
    }

    override fun showConfirmButton() {
        // Each show method sets the flag together with the text, so the click action always
        // matches the label shown.
        navigateToNewApp = false
        (findCachedView(R.id.bConfirmPlace) as LocaleButton).text =
                StringUtils.getLocalized(getString(R.string.v5_confirm))
    }

    override fun showNavigateToNewApp() {
        navigateToNewApp = true
        (findCachedView(R.id.bConfirmPlace) as LocaleButton).text =
                StringUtils.getLocalized(getString(2131821188))
    }

    override fun showCityNotSupported() {
        navigateToNewApp = false
        (findCachedView(R.id.bConfirmPlace) as LocaleButton).text =
                StringUtils.getLocalized(getString(R.string.v5_city_not_supported))
    }

    override fun setConfirmButtonEnabled(enabled: Boolean) {
        (findCachedView(R.id.bConfirmPlace) as LocaleButton).isEnabled = enabled
    }

    /**
     * Maps view id to the found view, and is emptied on onDestroyView.
     */
    var viewCache13: MutableMap<Int, View?> = mutableMapOf<Int, View?>()
    fun clearViewCache() {
        viewCache13.clear()
    }

    // Looks up a view in the fragment's layout, remembering found views by id
    fun findCachedView(id: Int): View? {
        var cached = viewCache13[id]
        if (cached == null) {
            // When there is no view or the id is not found, this returns null without caching, so
            // a later call tries the lookup again.
            cached = view?.findViewById(id) ?: return null
            viewCache13[id] = cached
        }
        return cached
    }

    /**
     * Errors are shown as an alert, and plain info as a toast.
     */
    override fun showError(info: Any?) = showAlert(info)
    override fun showInfo(info: Any?) = showToast(info)
}
