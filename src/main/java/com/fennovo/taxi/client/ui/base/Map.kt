/*
 * Contract for the map widget that screens drive: camera moves and zoom, markers for drivers,
 * pickup and addresses, route drawing and clearing, location tracking and a loader.
 */
package com.fennovo.taxi.client.ui.base

import com.fennovo.taxi.client.ui.custom.MapContainer
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place

interface Map {

    fun setCameraChangeListener(listener: MapContainer.CameraChangeListener?)

    fun isMapReady(): Boolean

    fun enableLocation()
    fun refreshMap()
    fun setZoom(zoom: Int)
    fun moveCameraTo(location: LocationModel)
    fun animateCamera(location: LocationModel, zoom: Long, resetTilt: Boolean)
    fun resetCamera()
    fun clearMarkers()
    fun setMarkerVisible(id: Int, visible: Boolean)
    /**
     * This type and drawRoute's points are both typed Any, so what they accept is fixed only by
     * each implementation.
     */
    fun showMarker(type: Any)
    fun showDrivers(drivers: List<LocationModel>)
    fun showRoutePoints(result: List<Place>)
    fun showMessage(message: String)
    fun showPickup(location: LocationModel)
    fun showAddresses(addresses: List<LocationModel>)
    fun drawRoute(points: Any, pickup: LocationModel, dropoff: LocationModel)
    fun centerOn(location: LocationModel)
    fun showLoader()
    fun startTracking()
    fun stopTracking()
    fun clearRoute()
    fun hideRoute()
    fun zoomToFit()

}
