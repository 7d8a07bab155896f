/*
 * Linear TypeEvaluator for LatLng that moves each coordinate the given fraction of the way from
 * start to end; for example, fraction 0.5 between latitudes 10 and 20 gives 15.
 */
package com.fennovo.taxi.client.maps.routeAnimation

import android.animation.TypeEvaluator
import com.google.android.gms.maps.model.LatLng

class RouteEvaluator : TypeEvaluator<LatLng> {

    override fun evaluate(fraction: Float, startPoint: LatLng, endPoint: LatLng): LatLng {
        val lat = startPoint.latitude + (endPoint.latitude - startPoint.latitude) * fraction
        val lng = startPoint.longitude + (endPoint.longitude - startPoint.longitude) * fraction
        return LatLng(lat, lng)
    }

}
