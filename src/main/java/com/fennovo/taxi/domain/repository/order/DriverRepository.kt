/*
 * Declares driver location streams as Flowables of LocationModel lists, and a Completable rating
 * call.
 */
package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.order.Order
import io.reactivex.Completable
import io.reactivex.Flowable

interface DriverRepository {
    /**
     * Streams locations for the given order's driver; a list may hold several points.
     */
    fun observeDriverForOrder(order: Order): Flowable<List<LocationModel>>

    /**
     * Every filter is nullable, so a call may omit the service or coordinates.
     */
    fun getNearbyDrivers(service: String?, latitude: Double?, longitude: Double?): Flowable<List<LocationModel>>

    fun rateDriver(comment: String, rate: Int): Completable
}
