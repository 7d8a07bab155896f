/*
 * Only getCarClassesForZone and getTariffs do work in this store. Each queries the v5 service by
 * zone id and maps the response wrapper to its inner list, so a subscriber receives one list per
 * request.
 */
package com.fennovo.taxi.data.datastore.environment

import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.profile.Tariff
import io.reactivex.Completable
import io.reactivex.Single

class RemoteEnvironmentDataStore(
    private val v5RetrofitService: V5RetrofitService,
) : EnvironmentDataStore {
    override fun observeDebugMode(): Single<Boolean> {
        TODO("not implemented")
    }

    override fun getCachedCarClasses(): List<CarClass> {
        TODO("not implemented")
    }

    override fun getCarClassesForZone(zoneId: String): Single<List<CarClass>> {
        // map unwraps carClasses from the response, and service errors pass through to the
        // subscriber unchanged.
        return v5RetrofitService.getCarClasses(zoneId).map { it.carClasses }
    }

    override fun updateCarClasses(details: List<OrderDetail>): Completable {
        TODO("not implemented")
    }

    override fun isDebugMode(): Boolean {
        TODO("not implemented")
    }

    override fun getLastSmsTime(): Single<Long> {
        TODO("not implemented")
    }

    override fun saveLastSmsTime(time: Long): Completable {
        TODO("not implemented")
    }

    override fun getTariffs(zoneId: String): Single<List<Tariff>> {
        // Works the same way as getCarClassesForZone, one request per subscription, reduced to the
        // tariffs list.
        return v5RetrofitService.getTariffs(zoneId).map { it.tariffs }
    }

    override fun startRateMonitoring(): Completable {
        TODO("not implemented")
    }

    override fun setDebugMode(enabled: Boolean): Completable {
        TODO("not implemented")
    }

    override fun replaceCarClasses(types: List<CarClass>): Completable {
        TODO("not implemented")
    }
}
