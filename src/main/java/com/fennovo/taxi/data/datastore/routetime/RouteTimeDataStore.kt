/*
 * Contract for estimating route time from length, speed and deadwaysPresent.
 */
package com.fennovo.taxi.data.datastore.routetime

import io.reactivex.Single

interface RouteTimeDataStore {

    fun estimateRouteTime(routeLength : Long, averageSpeed : Double, deadwaysPresent : Double) : Single<Long>
}
