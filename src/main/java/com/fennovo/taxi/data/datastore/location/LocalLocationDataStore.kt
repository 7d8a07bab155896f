/*
 * Stores the last known location as two string entries in SharedPreferences, written by
 * saveLocation and parsed back by getLocation. It also holds an in-memory saved flag and a hot
 * stream to which emitLocation pushes values for whoever is subscribed to getLocationStream at
 * that moment.
 */
package com.fennovo.taxi.data.datastore.location

import android.content.SharedPreferences
import android.util.Log

import com.fennovo.taxi.domain.model.LocationModel

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor

import timber.log.Timber

class LocalLocationDataStore(
    private val sharedPreferences: SharedPreferences
) : LocationDataStore {

    /**
     * PublishProcessor does not replay, so a subscriber that attaches after emitLocation misses
     * that value.
     */
    private val locationProcessor = PublishProcessor.create<LocationModel>()
    private var saved = false

    override fun getLocationUpdates(): Flowable<LocationModel> =
        TODO("Not yet implemented")

    override fun saveLocation(location: LocationModel): Completable {
        return Completable.create { source -> saveLocation(location, source) }
    }

    override fun getLocation(): Single<LocationModel> {
        return try {
            val latitude = sharedPreferences.getString("lastSavedLocationLatitude", "")?.toDouble() ?: 0.0
            val longitude = sharedPreferences.getString("lastSavedLocationLongitude", "")?.toDouble() ?: 0.0
            Single.just(LocationModel(latitude, longitude))
        } catch (e: NumberFormatException) {
            Timber.e(Log.getStackTraceString(e))
            Single.error<LocationModel>(e)
        }
    }

    override fun isSaved(): Boolean {
        return saved
    }

    override fun setSaved(saved: Boolean) {
        this.saved = saved
    }

    override fun getLocationStream(): Flowable<LocationModel> = locationProcessor

    override fun emitLocation(location: LocationModel) {
        locationProcessor.onNext(location)
    }

    override fun updateLocation(location: LocationModel): Completable = TODO("not implemented")

    private fun saveLocation(
        location: LocationModel,
        source: CompletableEmitter
    ) {
        sharedPreferences.edit().let {
            it.putString("lastSavedLocationLatitude", location.latitude.toString())
            it.putString("lastSavedLocationLongitude", location.longitude.toString())
            // apply changes the in-memory preferences immediately and writes to disk in the
            // background, so onComplete may fire before the write reaches disk.
            it.apply()
        }
        source.onComplete()
    }
}
