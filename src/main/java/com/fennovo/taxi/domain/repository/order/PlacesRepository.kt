/*
 * Declares one-shot place lists: all places, recent ones, and matches for a text query near a
 * location.
 */
package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.model.LocationModel
import io.reactivex.Single

interface PlacesRepository {

    fun getPlaces(): Single<List<Place>>

    fun getRecentPlaces(): Single<List<Place>>

    fun findPlacesByQuery(query: String, currentLocation: LocationModel): Single<List<Place>>
}
