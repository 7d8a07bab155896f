/*
 * Recomputes price lists for the given car classes with the two delivery flags applied, refreshing
 * the geo token first. The repository call is subscribed only after that check completes.
 */
package com.fennovo.taxi.domain.usecases.order.price

import com.fennovo.taxi.domain.model.price.Price
import com.fennovo.taxi.domain.repository.order.OrderRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase

import io.reactivex.Single

class RecalculatePriceWithDeliverySettingsUseCase (executionThread: WorkExecutionThread,
                                                   postExecutionThread: UIExecutionThread,
                                                   private val orderRepository: OrderRepository,
                                                   private val updateGeoTokenUseCase: CheckAndUpdateGeoTokenUseCase)
    : AbsUseCaseSingle<List<Price>, RecalculatePriceWithDeliverySettingsUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * recalculatePriceWithDeliverySettings takes the two booleans next to each other. Swapping deliverySettingEnabled
     * and buyAndBring still compiles, so keep this argument order matched to the repository
     * signature.
     */
    fun buildUseCaseSingle(params: Params): Single<List<Price>> {
        // Params fields are read right here when the chain is built, not at subscription. A token
        // check error ends the chain without subscribing to the recalculation.
        return updateGeoTokenUseCase
                .checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params())
                .andThen(orderRepository
                        .recalculatePriceWithDeliverySettings(
                                params.carClassesIds,
                                params.defaultCarClassId,
                                params.deliverySettingEnabled,
                                params.buyAndBring))
    }

    /**
     * The fields are var, so one Params may be edited and reused between executions. A chain
     * already built keeps the values it read, though a list passed in stays the same shared
     * object.
     */
    class Params  (
            var carClassesIds: List<String>,
            var defaultCarClassId: String,
            var deliverySettingEnabled: Boolean,
            var buyAndBring: Boolean
    )
}
