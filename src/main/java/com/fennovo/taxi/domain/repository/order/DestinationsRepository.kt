package com.fennovo.taxi.domain.repository.order

import com.fennovo.taxi.domain.model.Place
import io.reactivex.Completable
import io.reactivex.Observable

interface DestinationsRepository {

    fun setDestinations(placesList: List<Place>): Completable

    /**
     * Takes both an Int id and a Place; the Observable may emit more than once.
     */
    fun observeDestination(id: Int, place: Place): Observable<Place>

    fun addDestinations(placesList: List<Place>): Completable

    fun clearDestinations(): Completable

    /**
     * Both places are passed whole rather than by index.
     */
    fun replaceDestination(fromPlace: Place, toPlace: Place): Completable
}
