/*
 * Declares a use case that yields a list of Place values through the AbsUseCaseSingle base. It
 * passes the work and UI execution threads to that base and keeps the places repository, the
 * location repository and the geo token check as dependencies.
 */
package com.fennovo.taxi.domain.usecases.autocomplete

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.common.LocationRepository
import com.fennovo.taxi.domain.repository.order.PlacesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

class GetAutocompleteAddressesQuickGeoUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val placesRepository: PlacesRepository,
        private val locationRepository: LocationRepository,
        private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) :
        AbsUseCaseSingle<List<Place>, GetAutocompleteAddressesQuickGeoUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params has no fields, so callers pass an empty instance.
     */
    class Params
}
