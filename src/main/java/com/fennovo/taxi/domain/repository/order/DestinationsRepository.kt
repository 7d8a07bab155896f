package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.Place
import io.reactivex.Completable
import io.reactivex.Observable

interface DestinationsRepository {

    fun setDestinations(placesList: List<Place>): Completable

    /**
     * Takes both an Int index and a Place; the Observable may emit more than once.
     */
    fun updateDestination(index: Int, place: Place): Observable<Place>

    fun replaceDestinations(places: List<Place>): Completable

    fun clearDestinations(): Completable

    /**
     * Both places are passed whole rather than by index.
     */
    fun setRoute(startPoint: Place, endPoint: Place): Completable
}
