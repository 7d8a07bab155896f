package com.fennovo.taxi.domain.usecases.order

import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase
import io.reactivex.Single

class RecalculatePriceWithCargoSettingsUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val orderRepository: OrderRepository,
        private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase
) : AbsUseCaseSingle<List<Price>, RecalculatePriceWithCargoSettingsUseCase.Params>(executionThread, postExecutionThread) {
    fun buildUseCaseSingle(params: Params): Single<List<Price>> {
        // The geo token check must complete first. andThen subscribes to the Single from
        // recalculatePriceWithCargoSettings only after that, and a token error ends the chain with no prices.
        return updateGeoTokenUseCase.checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(orderRepository.recalculatePriceWithCargoSettings(
                        params.carClassesIds, params.defaultCarClassId, params.portersCount
                ))
    }

    /**
     * The values go to recalculatePriceWithCargoSettings in this order. portersCount is not range-checked here.
     */
    class Params(
            val carClassesIds: List<String>,
            val defaultCarClassId: String,
            val portersCount: Int
    )
}
