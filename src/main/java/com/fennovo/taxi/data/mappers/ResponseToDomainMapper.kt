/*
 * Converts network response objects into domain models: news items, zone settings and place search
 * results. clientReferenceInfoToZoneSettings flattens several nested settings groups of one
 * response into a single ZoneSettings. The list helpers build a new ArrayList in input order.
 * searchPlaceListToPlaces also filters its input, so the output can be shorter than the input.
 */
package com.fennovo.taxi.data.mappers

import com.fennovo.taxi.data.network.response.places.dto.SearchPlaceDTO
import com.fennovo.taxi.data.network.response.profile.NewsDTO
import com.fennovo.taxi.data.network.wrappers.ClientReferenceInfo
import com.fennovo.taxi.domain.model.LocationModel
import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.profile.News
import com.fennovo.taxi.domain.model.zone.ZoneSettings

import java.util.ArrayList

/**
 * Copies each field one to one, with no defaults.
 */
fun newsDtoToNews( dto: NewsDTO) = News(
        id = dto.id,
        title = dto.title,
        description = dto.description,
        image = dto.image,
        video = dto.video,
        createdAt = dto.createdAt
    )

/**
 * An empty input gives an empty list.
 */
fun newsListToDomain(list: List<NewsDTO>) = ArrayList<News>().apply {
        list.forEach { add(newsDtoToNews(it)) }
    }

/**
 * Bare names inside the nested with blocks resolve from the innermost receiver outward:
 * zoneGeoCountMax, then zoneGeocodingSettings, orderSettings, info. popupTitlesSettings is
 * qualified so it is read from info directly. A search language of "ua" is rewritten to "uk", and
 * other values pass through. Both bonus flags take isBonusSystemAvaible.
 */
fun clientReferenceInfoToZoneSettings( info: ClientReferenceInfo): ZoneSettings = with(info) {
    // Fields such as maxSumPayment and placeSystem come from these nested groups. If one of them
    // declares a name that an outer receiver also has, the inner value is the one used.
    with(orderSettings) {
        with(zoneGeocodingSettings) {
            with(zoneGeoCountMax) {
                // For example, a searchLanguage of "ua" is stored as "uk", while "en" stays "en".
                ZoneSettings(
                    isCardPaymentEnabled = isCardPaymentEnabled,
                    isBonusPaymentEnabled = isBonusSystemAvaible,
                    isPromoCodesSystemAvailable = promoCodesSettings.isPromoCodesSystemAvailable,
                    isEditRouteEnabled = isEditRouteEnabled,
                    isEditRouteForCashlessOrderEnabled = isEditRouteForCashlessOrderEnabled,
                    maxCostIncrease = maxCostIncrease,
                    searchLanguage = if (searchLanguage == "ua") "uk" else searchLanguage,
                    distanceTimePercent = distanceTimePercent,
                    approximateSpeedInCity = approximateSpeedInCity,
                    approximateSpeedBetweenCities = approximateSpeedBetweenCities,
                    searchSystemsForTips = searchSystemsForTips,
                    placeSystem = placeSystem,
                    placeSystemFailback = placeSystemFailback,
                    buildingRoutesSystem = buildingRoutesSystem,
                    buildingRoutesSystemFailback = buildingRoutesSystemFailback,
                    buildTimeSystem = buildTimeSystem,
                    buildTimeSystemFaliback = buildTimeSystemFaliback,
                    maxSumPayment = maxSumPayment,
                    visicomRequestLimit = visicom,
                    googleRequestLimit = google,
                    yandexRequestLimit = yandex,
                    popupTitlesSettings = info.popupTitlesSettings,
                    isBonusSystemAvaible = isBonusSystemAvaible
                )
            }
        }
    }
}

// Places without both coordinates are skipped
fun searchPlaceListToPlaces(list: List<SearchPlaceDTO> ): List<Place> {
    // For example, three results where one has no longitude give two places.
    return ArrayList<Place>().apply {
        list.forEach {
            with(it) {
                // The nested let calls add a place only when both coordinates are non-null. A
                // missing type becomes "visited" and a missing searchTypeIcon becomes "". comments
                // and porch are always empty.
                latitude?.let { lat ->
                    longitude?.let { lng ->
                        add(
                            Place(
                                    address = address,
                                    comments = "",
                                    location = LocationModel(lat, lng),
                                    porch = "",
                                    houseNumber = houseNumber,
                                    name = name,
                                    city = city,
                                    type = type ?: "visited",
                                    searchTypeIcon = searchTypeIcon ?: ""
                                )
                        )
                    }
                }
            }
        }
    }
}
