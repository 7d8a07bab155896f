/*
 * Produces place suggestions for a search by mixing saved or recent places from the remote user
 * store with text geocoding results. The search language is chosen per query by
 * StringUtils.pickByScript from the saved zone's search language. All search systems from the tips
 * provider go into one geocoding request, each with its own limit from the zone settings.
 * Geocoding errors turn into an empty list. findPlacesByQuery joins both sources with the
 * geocoding results first and marks the first place of each group as selected.
 */
package com.fennovo.taxi.data.repository.order

import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.placesProviders.TipsPlacesProviderDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.mappers.toPlaceListFromGeocoding
import com.fennovo.taxi.data.network.request.geo.GeocodingByTextRequest
import com.fennovo.taxi.data.network.request.geo.GeocodingLocModel
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.enums.SearchSystem
import com.fennovo.taxi.domain.model.zone.Zone
import com.fennovo.taxi.domain.model.zone.ZoneLocaleTranslation
import com.fennovo.taxi.domain.repository.order.PlacesRepository
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

class PlacesRepositoryImpl(
    private val localZoneDataStore: ZoneDataStore,
    private val localUserDataStore: UserDataStore,
    private val remoteUserDataStore: UserDataStore,
    private val tipsPlacesProviderDataStore: TipsPlacesProviderDataStore,
    private val geocodingRetrofitService: GeocodingRetrofitService
) : PlacesRepository {

    /**
     * Always returns a list holding exactly one Single, because every system shares one request.
     * The services and limit arrays are index-aligned. For example, with systems named GOOGLE and
     * YANDEX and a zone without settings, services is ["google","yandex"] and limit is [3,3].
     */
    private fun createGeocodingRequests(
        searchSystems: List<SearchSystem>,
        searchText: String,
        searchLanguage: String,
        translatedLanguage: String,
        location: LocationModel,
        zone: Zone,
    ): MutableList<Single<List<Place>>> {
        val request = mutableListOf<Single<List<Place>>>()
        val limits = mutableListOf<Int>()
        val systems = mutableListOf<String>()

        // Names are lowercased with the root locale. Any system other than yandex or google
        // takes the visicom limit.
        searchSystems.forEach { searchSystem ->
            val system = searchSystem.name.lowercase(Locale.ROOT)
            systems.add(system)

            // a zone without settings falls back to a limit of 3 per system
            val limit = when (searchSystem.name.lowercase(Locale.ROOT)) {
                "yandex" -> zone.settings?.yandexRequestLimit ?: 3
                "google" -> zone.settings?.googleRequestLimit ?: 3
                else -> zone.settings?.visicomRequestLimit ?: 3
            }
            limits.add(limit)
        }

        // The city field receives the zone title translated for the search language by
        // pickTranslation, not a language code.
        val geocodingRequest = GeocodingByTextRequest(
            lang = searchLanguage,
            limit = limits.toTypedArray(),
            services = systems.toTypedArray(),
            searchText = searchText,
            city = translatedLanguage,
            searchPoint = GeocodingLocModel(lat = location.latitude, lng = location.longitude)
        )

        request.add(
            geocodingRetrofitService.getLocationByText(geocodingRequest)
                .map<List<Place>> { geocoding -> geocoding.places.toPlaceListFromGeocoding() }
                .onErrorResumeNext {
                    Single.just(emptyList())
                }
        )

        return request
    }

    /**
     * An unknown language code falls back to ruTitle. A missing translation or title returns the
     * code itself; for example, "de" with a null translation yields "de".
     */
    private fun pickTranslation(languageCode: String, translation: ZoneLocaleTranslation?): String =
        when (languageCode) {
            "en" -> translation?.enTitle ?: languageCode
            "ru" -> translation?.ruTitle ?: languageCode
            "uk" -> translation?.ukTitle ?: languageCode
            else -> translation?.ruTitle ?: languageCode
        }

    /**
     * Uses an empty query and a language picked for an empty string, so the user store decides
     * which places to return.
     */
    override fun getPlaces(): Single<List<Place>> {
        return localZoneDataStore.getSavedZone().flatMap { zone ->
            val searchLanguage =
                StringUtils.pickByScript("", zone.settings?.searchLanguage) ?: ""

            remoteUserDataStore.searchPlaces("", searchLanguage)
        }
    }

    override fun findPlacesByQuery(
        searchString: String,
        location: LocationModel
    ): Single<List<Place>> {
        return localZoneDataStore.getSavedZone().flatMap { zone ->
            val searchLanguage =
                StringUtils.pickByScript(
                    query = searchString,
                    lang = zone.settings?.searchLanguage
                ) ?: ""
            // Waits for both sources. An error from the user-store search, the saved zone or the
            // systems lookup fails the whole result. firstOrError takes the single list that
            // observeSearchPlaces emits.
            Single.zip(
                remoteUserDataStore.searchPlaces(
                    searchString,
                    StringUtils.normalizeLanguage(searchLanguage)
                ),
                observeSearchPlaces(searchString, location).firstOrError(),
            ) { local, remote ->
                localLastPlaces(
                    localPlaces = local.toList(),
                    remotePlaces = remote.toList()
                )
            }
        }
    }

    override fun getRecentPlaces(): Single<List<Place>> {
        return remoteUserDataStore.getLastPlaces()
    }


    /**
     * Puts remotePlaces first and then localPlaces, and mutates the given Place objects by setting
     * isSelected on the first item of each non-empty group. Because indexOf compares with equals,
     * an item equal to its group's first item is marked too.
     */
    private fun localLastPlaces(
        localPlaces: List<Place>,
        remotePlaces: List<Place>
    ): MutableList<Place> {
        val tempList = mutableListOf<Place>()

        remotePlaces.forEach { place ->
            if (remotePlaces.indexOf(place) == 0) place.isSelected = true
            tempList.add(place)
        }

        localPlaces.forEach { place ->
            if (localPlaces.indexOf(place) == 0) place.isSelected = true
            tempList.add(place)
        }

        return tempList
    }

    /**
     * Emits one list and then completes, because it wraps a Single from the saved zone and the tip
     * systems.
     */
    fun observeSearchPlaces(
        searchText: String,
        location: LocationModel
    ): Observable<MutableList<Place>> {
        return localZoneDataStore.getSavedZone().flatMapObservable { zone ->
            val searchLanguage = StringUtils.pickByScript(searchText, zone.settings?.searchLanguage) ?: ""
            tipsPlacesProviderDataStore.getSystemsForTips().flatMap { systems ->
                Single.zip(
                    createGeocodingRequests(
                        searchSystems = systems,
                        searchText = searchText,
                        searchLanguage = searchLanguage,
                        translatedLanguage = pickTranslation(searchLanguage, zone.zoneTranslations),
                        location = location,
                        zone = zone
                    )
                ) { responses ->
                    mutableListOf<Place>().apply {
                        // Zip hands the responses as untyped objects. The cast and
                        // filterIsInstance flatten every list into one, and any response that is
                        // not a list is skipped.
                        responses.forEach { response ->
                            (response as? List<*>)?.filterIsInstance<Place>()?.forEach { place ->
                                add(place)
                            }
                        }
                    }
                }
            }.toObservable()
        }
    }
}
