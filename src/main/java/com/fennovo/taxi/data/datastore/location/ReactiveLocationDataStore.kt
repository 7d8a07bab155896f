/*
 * Obtains device locations through LocationHelper and the platform LocationManager and exposes
 * them as RxJava streams. getLocation runs a chain of three sources, subscribing the next one only
 * when the previous times out, and fails with DataException if none yields a valid fix.
 * getLocationUpdates starts a new location observer on each of five one-second ticks and merges
 * them. It passes on only positions that moved more than MIN_DISTANCE from lastLatLng, the state
 * all those observers share.
 */
package com.fennovo.taxi.data.datastore.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

import com.fennovo.taxi.data.mobileservices.location.LocationHelper
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.isInvalidLocation
import com.fennovo.taxi.domain.model.util.MapHelper
import com.fennovo.taxi.domain.model.util.MapsWrapper

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.concurrent.TimeUnit

import org.reactivestreams.Publisher

class ReactiveLocationDataStore(
    private val context: Context,
    private val mapHelper: MapHelper,
    private val locationHelper: LocationHelper
) : LocationDataStore {

    /**
     * Starts at (0.0, 0.0), so the first fix is emitted unless mapHelper finds it within
     * MIN_DISTANCE of that point; it changes only when a location is emitted.
     */
    private var lastLatLng = MapsWrapper.MapLatLng(0.0, 0.0)

    override fun getLocationUpdates(): Flowable<LocationModel> {
        return pollLocations()
    }

    override fun saveLocation(location: LocationModel): Completable {
        TODO("not implemented")
    }

    override fun getLocation(): Single<LocationModel> {
        return requestExactLocation()
    }

    override fun isSaved(): Boolean {
        TODO("not implemented")
    }

    override fun setSaved(saved: Boolean) {
    }

    override fun getLocationStream(): Flowable<LocationModel> {
        TODO("not implemented")
    }

    override fun emitLocation(location: LocationModel) {
        TODO("not implemented")
    }

    override fun updateLocation(location: LocationModel): Completable {
        TODO("not implemented")
    }

    private fun pollLocations(): Flowable<LocationModel> {
        // Ticks at 1 to 5 seconds; flatMap keeps every inner observer subscribed and merges their
        // output, and all of them compare against the same lastLatLng.
        return Flowable.interval(1, TimeUnit.SECONDS)
            .take(5)
            .flatMap { fetchLocationPublisher() }
    }

    // Falls back from the current location to observed updates and then to the network provider,
    // waiting 5 seconds for each source.
    private fun requestExactLocation(): Single<LocationModel> {
        // The fallback Singles are assembled eagerly when getLocation runs, yet subscribed only on
        // timeout, so the worst case before the final error is 15 seconds.
        return Single.create<LocationModel> { emitter ->
            requestCurrentLocation(emitter)
        }.timeout(5, TimeUnit.SECONDS, requestNextLocationSource())
    }

    private fun requestNextLocationSource(): Single<LocationModel> =
        Single.create<LocationModel> { emitter ->
            requestValidLocation(emitter)
        }.timeout(5, TimeUnit.SECONDS, requestFilterLocationSource())

    /**
     * Any failure in this last step is replaced by the same DataException, including the timeout
     * error or a SecurityException thrown while registering the listener.
     */
    private fun requestFilterLocationSource(): Single<LocationModel> =
        Single.create<LocationModel> { emitter ->
            requestFilteredLocation(emitter)
        }.timeout(5, TimeUnit.SECONDS, Single.error(DataException("GPS module can't find coordinates")))
            .onErrorResumeNext(Single.error(DataException("GPS module can't find coordinates")))

    private fun requestCurrentLocation(emitter: SingleEmitter<LocationModel>) {
        // Only the first callback counts, because a Single emitter ignores later onSuccess calls
        // once it has terminated.
        locationHelper.requestLocationUpdates { location ->
            emitter.onSuccess(LocationModel(location.latitude, location.longitude))
        }
    }

    private fun requestValidLocation(emitter: SingleEmitter<LocationModel>) {
        // Null or invalid locations are skipped without terminating the emitter, so this source
        // keeps waiting for a valid one or for the timeout.
        locationHelper.observeLocation { locationModel ->
            locationModel?.let { notNullLocation ->
                if (notNullLocation.isInvalidLocation()) {
                    return@let
                }
                emitter.onSuccess(LocationModel(notNullLocation.latitude, notNullLocation.longitude))
            }
        }
    }

    private fun requestFilteredLocation(emitter: SingleEmitter<LocationModel>) {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = requestNetworkLocation { model ->
            if (model.isInvalidLocation()) {
                return@requestNetworkLocation
            }
            emitter.onSuccess(model)
        }
        // Removes the network listener when the Single succeeds, times out or is disposed, so
        // updates stop arriving on the main looper.
        emitter.setCancellable { locationManager.removeUpdates(listener) }
    }

    private fun fetchLocationPublisher(): Publisher<LocationModel> {
        return Flowable.create<LocationModel>({ emitter ->
            emitLocationChanges(emitter)
        }, BackpressureStrategy.LATEST)
    }

    // Emits a location only when it moved more than MIN_DISTANCE from the last emitted one.
    private fun emitLocationChanges(emitter: FlowableEmitter<LocationModel>) {
        locationHelper.observeLocation { location ->
            location?.let {
                val currentLatLng = MapsWrapper.MapLatLng(it.latitude, it.longitude)
                // Example: if a new fix lies at distance 30 from lastLatLng, nothing is emitted
                // and lastLatLng stays the same. A later fix at distance 60 from it is emitted and
                // becomes the new reference.
                if (mapHelper.distance(
                        lastLatLng,
                        currentLatLng
                    ) > MIN_DISTANCE
                ) {
                    lastLatLng = currentLatLng
                    emitter.onNext(LocationModel(it.latitude, it.longitude))
                }
            }
        }
    }

    private fun requestNetworkLocation(function: (model: LocationModel) -> Unit): LocationListener {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                function(LocationModel(location.latitude, location.longitude))
            }

            override fun onProviderDisabled(provider: String) {
            }

            override fun onProviderEnabled(provider: String) {}

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }
        }
        // Listens to the network provider with a minimum distance of 5 metres and delivers
        // callbacks on the main looper; the caller owns the returned listener and is responsible
        // for unregistering it.
        locationManager.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER, 100000000000L, 5f,
            listener, Looper.getMainLooper()
        )
        return listener
    }

    companion object {
        private const val MIN_DISTANCE = 50
    }
}
