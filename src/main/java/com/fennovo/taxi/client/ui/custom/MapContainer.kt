/*
 * Declares the map operations that screens call: camera moves, markers, routes, loading state and
 * padding. It also declares lifecycle callbacks that mirror the host's. Route and overlay objects
 * are typed Any, so the interface names no map SDK type.
 */
package com.fennovo.taxi.client.ui.custom

import android.os.Bundle
import android.widget.FrameLayout

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place

interface MapContainer {


    /**
     * Nullable, so callers must handle a container that has no view.
     */
    val mapView: FrameLayout?

    interface CameraChangeListener {
        fun onCameraIdle()
        fun onCameraMoved(location: LocationModel)
    }

    /**
     * Passing null is allowed by the signature.
     */
    fun setCameraChangeListener(listener: CameraChangeListener?)

    /**
     * zoom defaults to null, so callers may give only a position.
     */
    fun setCameraInitPosition(latLong: LocationModel?, zoom: Float? = null)


    fun isMapReady(): Boolean

    fun showCurrentLocation()

    fun enableMyLocation()
    fun hideMyLocation()
    fun setMarkerColor(color: Int)
    fun setMarkerAt(location: LocationModel, animated: Boolean)
    fun moveCamera(location: LocationModel)
    fun setMapPadding(top: Int, bottom: Int, left: Int, right: Int)
    fun showLoading()
    fun hideLoading()
    fun clearMap()
    fun showLocation(location: LocationModel)
    fun showMarkers(items: List<LocationModel>)
    fun removeMarkers()
    fun drawPath(points: List<LocationModel>, color: Int)
    fun drawRoute(route: Any, start: LocationModel, end: LocationModel)
    fun zoomToFit()
    fun clearRoute()
    fun resetCamera()
    /**
     * These methods, down to onLowMemory, carry the host's lifecycle events, and the host calls
     * each one from its matching callback.
     */
    fun onCreate(savedInstanceState: Bundle?)
    fun onSaveInstanceState(outState: Bundle)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
    fun onLowMemory()
    fun addOverlay(overlay: Any)
    fun animateCameraTo(location: LocationModel, zoom: Long, animate: Boolean)
    fun showRoutePoints(points: List<Place>)
}
