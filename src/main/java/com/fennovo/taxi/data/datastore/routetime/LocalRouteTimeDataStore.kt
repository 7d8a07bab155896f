/*
 * Estimates travel time locally from route length and average speed, lengthened by
 * deadwaysPresent.
 */
package com.fennovo.taxi.data.datastore.routetime

import io.reactivex.Single

class LocalRouteTimeDataStore: RouteTimeDataStore {

    override fun estimateRouteTime(routeLength: Long, averageSpeed: Double, deadwaysPresent: Double) : Single<Long> {
        // Converts km/h to m/s: at 36 km/h (10 m/s), 1000 gives 100 s, and deadwaysPresent 0.2
        // gives 120.
        val routeTimeSec = routeLength /(averageSpeed * 1000 / 3600)
        val deadwaysTime = routeTimeSec * (1 + deadwaysPresent)
        return Single.just(deadwaysTime.toLong())
    }

}
