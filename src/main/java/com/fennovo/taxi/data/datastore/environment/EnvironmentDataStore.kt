/*
 * Contract shared by the local and remote environment stores, covering debug mode, cached and
 * per-zone car classes, tariffs, the last SMS time and the rate-app prompt.
 */
package com.fennovo.taxi.data.datastore.environment

import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.profile.Tariff
import io.reactivex.Completable
import io.reactivex.Single

interface EnvironmentDataStore {
    fun observeDebugMode(): Single<Boolean>
    /**
     * Unlike most members, this returns a plain list, so its work runs on the caller's thread.
     */
    fun getCachedCarClasses(): List<CarClass>
    fun getCarClassesForZone(zoneId: String): Single<List<CarClass>>
    fun updateCarClasses(details: List<OrderDetail>): Completable
    fun isDebugMode(): Boolean
    fun getLastSmsTime(): Single<Long>
    fun saveLastSmsTime(time: Long): Completable
    fun getTariffs(zoneId: String): Single<List<Tariff>>
    fun startRateMonitoring(): Completable
    fun setDebugMode(enabled: Boolean): Completable
    fun replaceCarClasses(types: List<CarClass>): Completable
}
