/*
 * Turns a coordinate into one Place by asking the geocoding service, using the zone's place system
 * and its fallback along with the detected language. Two entry points differ in one step.
 * getPlaceByLocation first requests the zone from the remote zone store and then reads the local
 * zone settings. getPlaceByLocationWithoutId reads the local settings directly. After each
 * geocoding response, the stored geo-token allowance and expiry are checked; when either falls
 * short, a new token is fetched from the v5 service and stored before the place is emitted.
 */
package com.fennovo.taxi.data.repository.order

import com.fennovo.taxi.data.datastore.destinations.LocalDestinationsDataStore
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore
import com.fennovo.taxi.data.datastore.order.LocalOrderDataStore
import com.fennovo.taxi.data.mappers.toPlaceFromGeocoding
import com.fennovo.taxi.data.network.request.geo.GeocodingByLocationRequest
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.data.utils.Definitions
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.PlaceRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PlaceRepositoryImpl(
    private var localDestinationsDataStore: LocalDestinationsDataStore,
    private val localOrderDataStore: LocalOrderDataStore,
    private val localZoneDataStore: ZoneDataStore,
    private val remoteZoneDataStore: ZoneDataStore,
    private val geocodingRetrofitService: GeocodingRetrofitService,
    private val geoTokenDataStore: GeoTokenDataStore,
    private val v5RetrofitService: V5RetrofitService
) : PlaceRepository {
    private fun geocodeLocation(
        placeSystem: String,
        placeSystemFailback: String,
        location: LocationModel,
        language: String
    ): Single<Place> {
        return geocodeRequest(
            placeSystem,
            placeSystemFailback,
            location,
            language
        )
    }

    /**
     * Requests a new geo token and writes the token, the allowed call count and the secsToExpire
     * value into the token store. It then drops the emitted token and only signals completion, so
     * callers can chain another Single with andThen. Errors from the request propagate.
     */
    private fun loadGeoToken() =
        v5RetrofitService.createGeotoken().flatMap {
            geoTokenDataStore.saveGeoToken(it.geotoken.token)
            geoTokenDataStore.saveGeoTokenAllowsCount(it.geotoken.allowCalls)
            geoTokenDataStore.saveGeoTokenExpiryTime(it.geotoken.secsToExpire)
            Single.just(it.geotoken.token)
        }.ignoreElement()

    private fun geocodeRequest(
        placeSystem: String,
        placeSystemFailback: String,
        location: LocationModel,
        language: String
    ): Single<Place> {

        val request = GeocodingByLocationRequest(
            language,
            1,
            location.latitude,
            location.longitude,
            placeSystem,
            placeSystemFailback
        )

        // The request runs on the io scheduler, and the flatMap below continues on that thread, so
        // the token-store reads and writes happen off the caller's thread.
        return geocodingRetrofitService.getAddressByLocation(request)
            .subscribeOn(Schedulers.io())
            .flatMap {
                // An empty places list yields a default Place(). Otherwise only the first entry is
                // mapped, and its alias becomes the house number, or an empty string when that is
                // null.
                var result = Place()

                if(it.places.count() != 0){
                    result = it.places[0].toPlaceFromGeocoding()
                    result.alias = it.places[0].houseNumber ?: ""
                }

                // спрашиваем токен
                val allowsCount = geoTokenDataStore.getGeoTokenAllowsCount()
                // The token is kept only when both checks pass: the stored allowance is at least
                // pageSize, and the stored expiry is no earlier than now plus timeoutMs. Otherwise
                // loadGeoToken runs first. A failed token request fails the whole Single, and the
                // geocoded place is lost.
                if (allowsCount>=Definitions.pageSize &&
                    geoTokenDataStore.getGeoTokenExpiryTime() >= (System.currentTimeMillis() + Definitions.timeoutMs))
                    Single.just(result)
                else
                    loadGeoToken().andThen(Single.just(result))
            }
    }


    // ищем геоплейсы по координатам
    override fun getPlaceByLocation(location: LocationModel): Single<Place> {
        // The zone emitted here is not read; this step only has to succeed before the local
        // settings are used, and any error from it fails the lookup.
        return remoteZoneDataStore.getZoneByLocation(location).flatMap {
            // вылавливаем и используем систему геокдинга
            localZoneDataStore.getZoneSettings().flatMap  { zoneSettings ->
                geocodeLocation(
                    zoneSettings.placeSystem,
                    zoneSettings.placeSystemFailback,
                    location,
                    StringUtils.detectLanguage() ?: ""
                )
            }
        }
    }

    /**
     * Same geocoding as getPlaceByLocation but without the remote zone request, so only the
     * locally stored zone settings decide the place system.
     */
    override fun getPlaceByLocationWithoutId(location: LocationModel): Single<Place> {
        return localZoneDataStore.getZoneSettings().flatMap  { zoneSettings ->
            geocodeLocation(
                zoneSettings.placeSystem,
                zoneSettings.placeSystemFailback,
                location,
                StringUtils.detectLanguage() ?: ""
            )
        }
    }
}
