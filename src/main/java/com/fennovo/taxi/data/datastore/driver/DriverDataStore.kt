package com.fennovo.taxi.data.datastore.driver

import com.fennovo.taxi.data.network.request.SendDriverRateDTO
import com.fennovo.taxi.data.network.response.driver.DriversNearPointResponse
import com.fennovo.taxi.domain.model.order.Order
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Drivers near a point or around an order, as the server's driver list.
 */
interface DriverDataStore {
    fun getNearbyDrivers(zoneId: String?, lat: Double?, lon: Double?): Flowable<DriversNearPointResponse>
    fun getOrderDrivers(order: Order): Flowable<DriversNearPointResponse>
    fun emitNearestDriverTime(driverId: Long)
    fun sendDriverRate(sendDriverRate: SendDriverRateDTO): Completable
}
