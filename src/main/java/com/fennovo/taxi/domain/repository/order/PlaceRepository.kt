package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.LocationModel
import io.reactivex.Single

interface PlaceRepository {

    fun getPlaceByLocation(location: LocationModel): Single<Place>

    /**
     * The place is found from a LocationModel, not from text.
     */
    fun getPlaceByLocationWithoutId(location: LocationModel): Single<Place>
}
