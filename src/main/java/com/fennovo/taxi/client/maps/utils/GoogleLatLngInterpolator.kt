/*
 * Groups LatLng interpolators under one marker interface. Linear blends latitude and longitude by
 * fraction and takes the shorter way around in longitude; Spherical has no members.
 */
package com.fennovo.taxi.client.maps.utils

import com.google.android.gms.maps.model.LatLng

interface GoogleLatLngInterpolator {
    class Linear : GoogleLatLngInterpolator {
        fun interpolate(
            fraction: Float,
            a: LatLng,
            b: LatLng
        ): LatLng {
            val latitude = (b.latitude - a.latitude) * fraction + a.latitude
            var lngDelta = b.longitude - a.longitude
            // Take the shortest path across the 180th meridian.
            if (Math.abs(lngDelta) > 180) {
                // From longitude 170 to -170, the delta -340 becomes 20, so at fraction 0.5 the
                // path reaches 180 instead of crossing 0.
                lngDelta -= Math.signum(lngDelta) * 360
            }
            val longitude = lngDelta * fraction + a.longitude
            return LatLng(latitude, longitude)
        }
    }

    class Spherical : GoogleLatLngInterpolator
}
