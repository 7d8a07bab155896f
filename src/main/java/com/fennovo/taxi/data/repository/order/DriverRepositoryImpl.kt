/*
 * Supplies driver positions and the driver rating flow. Two polling streams fetch driver
 * coordinates from the remote store: nearby drivers every 30 seconds, and the drivers of a given
 * order every 15 seconds. For each non-empty order poll, a distance matrix request runs, followed
 * by a route time estimate built from zone settings. That estimate is pushed into the local driver
 * store before the coordinates are emitted. Rating looks up the previous order, reloads it
 * remotely, sends the rate and then clears the local review flag.
 */
package com.fennovo.taxi.data.repository.order

import com.fennovo.taxi.data.datastore.driver.DriverDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore
import com.fennovo.taxi.data.datastore.order.RemoteOrderDataStore
import com.fennovo.taxi.data.datastore.routetime.RouteTimeDataStore
import com.fennovo.taxi.data.network.DataException
import com.fennovo.taxi.data.network.request.SendDriverRateDTO
import com.fennovo.taxi.data.network.request.geo.GeocodingDistanceMatrixRequest
import com.fennovo.taxi.data.network.request.geo.GeocodingLocModel
import com.fennovo.taxi.data.network.response.geo.GeocodingDistanceMatrixResponse
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.order.Order
import com.fennovo.taxi.domain.model.zone.ZoneSettings
import com.fennovo.taxi.domain.repository.order.DriverRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class DriverRepositoryImpl(
    private val remoteDriverDataStore: DriverDataStore,
    private val localDriverDataStore: DriverDataStore,
    private val remoteOrderDataStore: RemoteOrderDataStore,
    private val localOrderDataStore: LocalOrderDataStore,
    private val localZoneDataStore: ZoneDataStore,
    private val geocodingRetrofitService: GeocodingRetrofitService,
    private val localRouteTimeDataStore: RouteTimeDataStore
) : DriverRepository {
    /**
     * The interval starts at zero, so the first request fires at once. Because flatMap merges
     * requests, responses from successive ticks may interleave.
     */
    override fun getNearbyDrivers(service: String?, lat: Double?, lon: Double?): Flowable<List<LocationModel>> =
        Flowable.interval( //todo взять периоду из настроек
            0,
            30,
            TimeUnit.SECONDS
        ).flatMap {
            remoteDriverDataStore.getNearbyDrivers(
                zoneId = service,
                lat = lat,
                lon = lon
            ).flatMap {
                // Only each driver's latitude and longitude are kept; the rest of the response is
                // dropped.
                Flowable.just(it.let {
                    mutableListOf<LocationModel>().apply {
                        it.drivers.forEach { driver ->
                            add(
                                LocationModel(
                                    latitude = driver.latitude,
                                    longitude = driver.longitude
                                )
                            )
                        }
                    }
                })
            }
        }

    override fun observeDriverForOrder(order: Order): Flowable<List<LocationModel>> =
        Flowable.interval(
            0,
            15,
            TimeUnit.SECONDS
        ).flatMap {
            // Every tick polls with the same order object passed in at call time.
            remoteDriverDataStore.getOrderDrivers(order).flatMap { response ->
                val result = mutableListOf<LocationModel>().apply {
                    response.drivers.forEach { driver ->
                        add(
                            LocationModel(
                                latitude = driver.latitude,
                                longitude = driver.longitude
                            )
                        )
                    }
                }
                // With no drivers, the empty list is emitted without a distance request, and
                // emitNearestDriverTime is not called.
                if (result.isEmpty()) Flowable.just(result)
                else {
                    // An order without a pickup location uses 0.0, 0.0 as the matrix origin.
                    val origin = order.sourceDestination.location
                        ?: LocationModel(latitude = 0.0, longitude = 0.0)

                    // The estimate for the nearest driver goes through emitNearestDriverTime as a side
                    // effect. The same coordinates are emitted after it. An error from the matrix
                    // request ends the whole polling Flowable.
                    fetchDistanceMatrix(origin = origin, destinations = result).flatMapPublisher { duration ->
                        localDriverDataStore.emitNearestDriverTime(duration)
                        Flowable.just(result)
                    }
                }
            }
        }

    /**
     * The stored previous order must have a non-null, non-empty id, or the Completable fails with
     * DataException. The order is reloaded from the server, and the rate is sent with the id the
     * server returns.
     */
    override fun rateDriver(comment: String, rate: Int): Completable =
        localOrderDataStore.getPreviousOrder().flatMapCompletable { order ->
            if (!order.id.isNullOrEmpty())
                remoteOrderDataStore.getOrder(orderId = order.id).flatMapCompletable { previousOrder ->
                    saveDriverRate(SendDriverRateDTO(previousOrder.id, rate, comment))
                }
            else
                Completable.error(DataException("Order not valid"))

        }

    /**
     * The review flag is cleared only after the server accepts the rate, so a failed send leaves
     * it set.
     */
    private fun saveDriverRate(rateDTO: SendDriverRateDTO): Completable =
        remoteDriverDataStore.sendDriverRate(rateDTO).andThen(
            localOrderDataStore.updateFirstOrderNeedReview(needReview = false)
        )

    /**
     * Zone settings supply the service for the matrix request, and the speed and percent inputs
     * for the time estimate. They are read twice, once per step. The shortest distance among all
     * drivers, not the shortest duration, feeds estimateRouteTime, and its result becomes the
     * Single's value unchanged.
     */
    private fun fetchDistanceMatrix(
        origin: LocationModel,
        destinations: List<LocationModel>
    ): Single<Long> =
        localZoneDataStore.getZoneSettings().flatMap { zoneSettings ->
            geocodingRetrofitService.getDistanceMatrix(
                request = buildDistanceMatrixRequest(zoneSettings, origin, destinations)
            ).map { distanceMatrixResponse ->
                findMinDistance(distanceMatrixResponse)
            }.flatMap { minDistance ->
                localZoneDataStore.getZoneSettings().flatMap { zoneSettings2 ->
                    localRouteTimeDataStore.estimateRouteTime(
                        routeLength = minDistance,
                        averageSpeed = zoneSettings2.approximateSpeedInCity,
                        deadwaysPresent = zoneSettings2.distanceTimePercent
                    ).flatMap { timeMinutes -> Single.just(timeMinutes) }
                }
            }
        }

    /**
     * Folds to the smallest distance, starting from null so the first place is always taken. For
     * example, distances 800, 450 and 900 give 450. An empty places list yields 0.
     */
    private fun findMinDistance(response: GeocodingDistanceMatrixResponse): Long =
        response.places.fold(initial = null as Long?) { acc, place ->
            val distance = place.distance
            if (acc == null || acc > distance) distance else acc
        } ?: 0L

    /**
     * Builds a single origin measured against every driver position. The language falls back to an
     * empty string when detectLanguage returns null.
     */
    private fun buildDistanceMatrixRequest(
        zoneSettings: ZoneSettings,
        origin: LocationModel,
        destinations: List<LocationModel>
    ): GeocodingDistanceMatrixRequest =
        GeocodingDistanceMatrixRequest(
            language = StringUtils.detectLanguage() ?: "",
            services = arrayOf(zoneSettings.buildTimeSystem),
            originsArray = listOf(origin.toGeocodingLocModel()),
            destinationsArray = destinations.map { destination -> destination.toGeocodingLocModel() }
        )

    /**
     * Copies latitude to lat and longitude to lng with no conversion.
     */
    private fun LocationModel.toGeocodingLocModel(): GeocodingLocModel =
        GeocodingLocModel(
            lat = latitude,
            lng = longitude
        )
}
