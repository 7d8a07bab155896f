/*
 * Declares a use case that yields a list of Place values through the AbsUseCaseObs base, not the
 * single-result base. It passes on the work and UI threads and keeps the places repository, the
 * location repository and the geo token check as dependencies.
 */
package com.fennovo.taxi.domain.usecases.autocomplete

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.repository.order.PlacesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

class GetPlaceByTextUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val placesRepository: PlacesRepository,
        private val locationRepository: LocationRepository,
        private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) :
        AbsUseCaseObs<List<Place>, GetPlaceByTextUseCase.Params>(executionThread, postExecutionThread) {

    class Params

}
