/*
 * Searches places by a text query. It reads the last saved location first, then checks the geo
 * token and refreshes it if needed, and only then queries the places repository with the address
 * and that location.
 */
package com.fennovo.taxi.domain.usecases.autocomplete

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.repository.order.PlacesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Single

class SearchPlacesByTextUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val placesRepository: PlacesRepository,
    private val locationRepository: LocationRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) :
    AbsUseCaseSingle<List<Place>, SearchPlacesByTextUseCase.Params>(executionThread, postExecutionThread) {

    fun searchByText(params: Params): Single<List<Place>> =
        locationRepository.getLastSavedLocation().flatMap {
            // checkAndUpdate runs its expiry check here, when the location arrives. andThen starts
            // the query only after the token step completes. If the location read or the token
            // step fails, no query runs and the Single fails with that error.
            updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(placesRepository.findPlacesByQuery(params.address, it))
        }


    class Params(
        val address: String
    )

}
