/*
 * Implements the domain MapHelper with the Google Maps Android utility library. It converts
 * MapLatLng to LatLng, then measures spherical distance in meters or encodes a polyline string;
 * encode casts every list element to MapLatLng.
 */
package com.fennovo.taxi.client.maps

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.fennovo.taxi.domain.model.util.MapHelper
import com.fennovo.taxi.domain.model.util.MapsWrapper.MapLatLng

class AppMapHelper : MapHelper {

    private fun MapLatLng.toGoogleLatLng() = LatLng(this.latitude, this.longitude)

    override fun distance(from: MapLatLng, to: MapLatLng): Double = SphericalUtil.computeDistanceBetween(
        from.toGoogleLatLng(), to.toGoogleLatLng()
    )

    override fun encode(coordinates: List<*>): String {
        val googleLatLng = coordinates.map { (it as MapLatLng).toGoogleLatLng() }
        return PolyUtil.encode(googleLatLng)
    }

}
