/*
 * Declares an observable use case that yields Place values. It is built on the work and UI
 * execution threads and holds a place repository, an order repository and the geo token use case.
 */
package com.fennovo.taxi.domain.usecases.location

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.repository.order.PlaceRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

class GetPlaceByLocationWithIdUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val placeRepository: PlaceRepository,
    private val orderRepository: OrderRepository,
    private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseObs<Place, GetPlaceByLocationWithIdUseCase.Params>(
    executionThread, postExecutionThread
) {
    /**
     * Params has no fields.
     */
    class Params
}
