/*
 * Local driver store whose working member, emitNearestDriverTime, forwards each driver id into a
 * private PublishProcessor.
 */
package com.fennovo.taxi.data.datastore.driver

import com.fennovo.taxi.data.network.request.SendDriverRateDTO
import com.fennovo.taxi.data.network.response.driver.DriversNearPointResponse
import com.fennovo.taxi.domain.model.order.Order
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class LocalDriverDataStore : DriverDataStore {
    /**
     * A PublishProcessor delivers only to subscribers present when a value is emitted; ids pushed
     * while nobody is subscribed are dropped, not buffered.
     */
    private val driverIdProcessor: PublishProcessor<Long> = PublishProcessor.create()
    private val drivers: MutableList<Any> = ArrayList()

    override fun getNearbyDrivers(zoneId: String?, lat: Double?, lon: Double?): Flowable<DriversNearPointResponse> {
        TODO("not implemented")
    }

    override fun getOrderDrivers(order: Order): Flowable<DriversNearPointResponse> {
        TODO("not implemented")
    }

    override fun emitNearestDriverTime(driverId: Long) {
        // onNext runs on the caller's thread, so any subscriber that does not switch schedulers
        // runs inside this call.
        driverIdProcessor.onNext(driverId)
    }

    override fun sendDriverRate(sendDriverRate: SendDriverRateDTO): Completable {
        TODO("not implemented")
    }
}
