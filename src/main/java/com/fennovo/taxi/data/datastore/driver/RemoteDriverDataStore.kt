/*
 * Network-backed driver store. Nearby drivers and an order's neighbouring cars come from the v5
 * service as streams, and ratings are reshaped into the server's request body before posting.
 */
package com.fennovo.taxi.data.datastore.driver

import com.fennovo.taxi.data.network.request.Rate
import com.fennovo.taxi.data.network.request.SendDriverRateDTO
import com.fennovo.taxi.data.network.request.SendDriverRateRequest
import com.fennovo.taxi.data.network.response.driver.DriversNearPointResponse
import com.fennovo.taxi.data.network.service.V4RetrofitService
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.order.Order
import io.reactivex.Completable
import io.reactivex.Flowable

class RemoteDriverDataStore(
    private val v4RetrofitService: V4RetrofitService,
    private val v5RetrofitService: V5RetrofitService,
) : DriverDataStore {
    override fun getNearbyDrivers(zoneId: String?, lat: Double?, lon: Double?): Flowable<DriversNearPointResponse> {
        // Any of the three arguments may be null and is passed to the service as it is.
        return v5RetrofitService.getDriversNearPoint(zoneId, lat, lon)
    }

    override fun getOrderDrivers(order: Order): Flowable<DriversNearPointResponse> {
        // Only the order's id reaches the server; the other order fields play no part in the
        // request.
        return v5RetrofitService.getNeighboringCars(order.id)
    }

    override fun emitNearestDriverTime(driverId: Long) {
        TODO("not implemented")
    }

    override fun sendDriverRate(sendDriverRate: SendDriverRateDTO): Completable {
        // Comment and rate are nested in a Rate, with the order id placed beside it in the
        // request.
        val request = SendDriverRateRequest(
            Rate(sendDriverRate.comment, sendDriverRate.rate),
            sendDriverRate.orderId
        )
        return v5RetrofitService.sendDriverRate(request)
    }
}
