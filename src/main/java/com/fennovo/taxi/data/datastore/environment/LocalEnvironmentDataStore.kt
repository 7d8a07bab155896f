/*
 * Device-side environment store built on SharedPreferences, a Room car-class DAO and in-memory
 * fields. Debug mode lives only in a field, so each new instance starts at false, while the last
 * SMS time persists in preferences. Some methods act as soon as they are called and others only on
 * subscription.
 */
package com.fennovo.taxi.data.datastore.environment

import android.content.Context
import android.content.SharedPreferences
import com.fennovo.taxi.data.db.dao.CarClassesDao
import com.fennovo.taxi.data.mappers.toCarClass
import com.fennovo.taxi.data.mappers.carClassToRoom
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.Currency
import com.fennovo.taxi.domain.model.car.CarClass
import com.fennovo.taxi.domain.model.order.OrderDetail
import com.fennovo.taxi.domain.model.profile.Tariff
import hotchemi.android.rate.AppRate
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class LocalEnvironmentDataStore(
    private val sharedPreferences: SharedPreferences,
    private val carClassesDao: CarClassesDao,
    private var context: Context,
) : EnvironmentDataStore {
    private var debugModeEnabled = false
    private var currentZoneId: String = ""
    private var carClasses: List<CarClass> = emptyList()
    private val carClassesSubject = BehaviorSubject.createDefault(emptyList<OrderDetail>())
    private val currencySubject = BehaviorSubject.create<Currency>()

    override fun observeDebugMode(): Single<Boolean> {
        // Captures the value when this method is called, not on subscription, and never emits
        // later changes.
        return Single.just(debugModeEnabled)
    }

    override fun getCachedCarClasses(): List<CarClass> {
        return carClassesDao.getCarClasses().map { it.toCarClass() }
    }

    override fun getCarClassesForZone(zoneId: String): Single<List<CarClass>> {
        // zoneId is not used; the result is every class the DAO provides, mapped to domain
        // objects.
        return carClassesDao.observeCarClasses().map { carClasses ->
            carClasses.map { it.toCarClass() }
        }
    }

    override fun updateCarClasses(details: List<OrderDetail>): Completable {
        // Completable.create defers the push until subscription; without a subscriber, the subject
        // keeps its old list.
        return Completable.create { emitter ->
            carClassesSubject.onNext(details)
            emitter.onComplete()
        }
    }

    override fun isDebugMode(): Boolean {
        return debugModeEnabled
    }

    override fun getLastSmsTime(): Single<Long> {
        // Returns 0 when no time has been saved.
        return Single.just(sharedPreferences.getLong("com.fennovo.taxi.domain.PREF_LAST_SMS_TIME", 0L))
    }

    override fun saveLastSmsTime(time: Long): Completable {
        val editor = sharedPreferences.edit()
        editor.putLong("com.fennovo.taxi.domain.PREF_LAST_SMS_TIME", time)
        // apply takes effect in memory at once and writes to disk in the background, all at call
        // time, before anyone subscribes.
        editor.apply()
        return Completable.complete()
    }

    override fun getTariffs(zoneId: String): Single<List<Tariff>> {
        TODO("not implemented")
    }

    override fun startRateMonitoring(): Completable {
        // Configures the rate-app prompt and starts monitoring launches
        return Completable.fromAction {
            // fromAction defers the AppRate setup until the Completable is subscribed.
            AppRate.with(context)
                .setInstallDays(122)
                .setLaunchTimes(0)
                .setRemindInterval(122)
                .setDebug(false)
                .setOnClickButtonListener {
                    AppRate.with(context).clearAgreeShowDialog()
                }
                .monitor()
        }
    }

    override fun setDebugMode(enabled: Boolean): Completable {
        // The field changes only on subscription, so calling this without subscribing has no
        // effect.
        return Completable.fromAction {
            debugModeEnabled = enabled
        }
    }

    override fun replaceCarClasses(types: List<CarClass>): Completable {
        // The list mapping runs when this method is called. andThen subscribes the insert only
        // after the delete completes, and a failed delete means nothing is inserted.
        return carClassesDao.deleteAll()
            .andThen(
                carClassesDao.insertCarClasses(
                    types.map { item ->
                        item.titleLanguage = StringUtils.detectLanguage() ?: ""
                        carClassToRoom(item)
                    },
                ),
            )
    }
}
