package com.fennovo.taxi.data.datastore.driver

import com.fennovo.taxi.data.network.request.SendDriverRateDTO
import com.fennovo.taxi.domain.model.order.Order
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Drivers are returned untyped as Any; callers must cast them to the shape they expect.
 */
interface DriverDataStore {
    fun getNearbyDrivers(zoneId: String?, lat: Double?, lon: Double?): Flowable<Any>
    fun getOrderDrivers(order: Order): Flowable<Any>
    fun emitDriverId(driverId: Long)
    fun sendDriverRate(sendDriverRate: SendDriverRateDTO): Completable
}
