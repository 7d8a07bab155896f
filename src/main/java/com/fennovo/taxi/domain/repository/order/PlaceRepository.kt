package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.LocationModel
import io.reactivex.Single

interface PlaceRepository {

    fun getPlaceByLocation(location: LocationModel): Single<Place>

    /**
     * The search query is a LocationModel, not text.
     */
    fun searchPlaces(query: LocationModel): Single<Place>
}
