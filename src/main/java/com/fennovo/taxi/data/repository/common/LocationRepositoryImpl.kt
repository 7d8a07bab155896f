/*
 * Combines four location sources: a local cache that also records whether the user picked a place
 * by hand, a reactive device-location source, a remote tracker, and system settings for location
 * access. Current fixes are cached as they are read, and chosen places are cached and marked as
 * manual. updateUserLocation periodically sends either the manual place or the best available fix
 * to the remote tracker.
 */
package com.fennovo.taxi.data.repository.common

import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore
import com.fennovo.taxi.data.datastore.location.LocationDataStore
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.repository.common.LocationRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Репозиторий локации, объединяющий локальный кеш, реактивный источник и удаленный трекер.
 */
class LocationRepositoryImpl(
    private val localLocationDataStore: LocationDataStore,
    private val reactiveLocationDataStore: LocationDataStore,
    private val remoteLocationDataStore: LocationDataStore,
    private val androidSystemSettingsDataStore: SystemSettingsDataStore
) : LocationRepository {

    /**
     * isSaved() is read on each subscription, so later setSaved calls are reflected in what
     * isManualLocationSelected emits.
     */
    private var manualSelectedPlace = Single.fromCallable { localLocationDataStore.isSaved() }

    override fun isManualLocationSelected(): Single<Boolean> {
        return manualSelectedPlace
    }

    override fun saveLocation(location: LocationModel): Completable {
        return localLocationDataStore.saveLocation(location)
    }

    override fun observeLocation(): Flowable<LocationModel> {
        return reactiveLocationDataStore.getLocationUpdates()
    }

    override fun observeChosenLocation(): Flowable<LocationModel> {
        return localLocationDataStore.getLocationStream()
    }

    override fun getCurrentLocation(): Single<LocationModel> {
        return reactiveLocationDataStore
            .getLocation()
            .flatMap { locationModel ->
                localLocationDataStore.saveLocation(locationModel).andThen(Single.just(locationModel))
            }
    }

    override fun getLastSavedLocation(): Single<LocationModel> {
        return localLocationDataStore.getLocation()
    }

    override fun saveChosenLocation(location: LocationModel): Completable {
        return localLocationDataStore.saveLocation(location)
            .doOnComplete {
                localLocationDataStore.setSaved(true)
                localLocationDataStore.emitLocation(location)
            }
    }

    override fun updateUserLocation(): Flowable<Long> {
        // Tick 0 arrives after 20 s, tick 1 after 40 s, and so on. Because flatMap is used, an
        // upload that takes longer than 20 s can overlap the next one.
        return Flowable.interval(LOCATION_UPDATE_INTERVAL_SECONDS, TimeUnit.SECONDS)
            .flatMap { tick ->
                val uploadCompletable = if (localLocationDataStore.isSaved()) {
                    localLocationDataStore.getLocation()
                        .flatMapCompletable { locationModel ->
                            uploadRemoteLocation(locationModel).subscribeOn(Schedulers.io())
                        }
                } else {
                    androidSystemSettingsDataStore.isLocationAccessible()
                        .flatMapCompletable { isGpsEnabled ->
                            val locationSource: Single<LocationModel> = if (isGpsEnabled) {
                                getCurrentLocation()
                            } else {
                                localLocationDataStore.getLocation()
                            }
                            locationSource.flatMapCompletable { locationModel ->
                                uploadRemoteLocation(locationModel).subscribeOn(Schedulers.io())
                            }
                        }
                }
                // The tick is emitted only after the upload completes; an error in any step ends
                // the whole interval stream.
                uploadCompletable.andThen(Flowable.just(tick))
            }
    }

    override fun setManualLocationSelected(enabled: Boolean): Completable {
        // setSaved runs at call time, not on subscription; the returned Completable only signals
        // that it already happened.
        localLocationDataStore.setSaved(enabled)
        return Completable.complete()
    }

    override fun getUserLocation(): Single<LocationModel> {
        return localLocationDataStore.getLocation()
    }

    private fun uploadRemoteLocation(locationModel: LocationModel): Completable {
        return remoteLocationDataStore.updateLocation(locationModel)
    }

    private companion object {
        const val LOCATION_UPDATE_INTERVAL_SECONDS = 20L
    }
}
