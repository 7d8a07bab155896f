/*
 * Loads one page of past orders for the country of the saved zone. createSingle first reads the
 * saved zone, then uses its countryId to request the page from the order history repository. The
 * history request starts only after the zone Single succeeds, and an error from the zone read ends
 * the chain without a history call.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.model.profile.OrderHistory
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.repository.order.OrderHistoryRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetOrdersHistoryUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val environmentRepository: EnvironmentRepository,
) : AbsUseCaseSingle<List<OrderHistory>, GetOrdersHistoryUseCase.Params>(executionThread, postExecutionThread) {

    fun createSingle(params: Params): Single<List<OrderHistory>> {
        return environmentRepository.getSavedZone()
            .flatMap {
                // Every request asks for PAGE_ROW_COUNT (20) rows. The page number is passed
                // through unchanged, so its numbering base is the one the repository uses.
                return@flatMap orderHistoryRepository.getOrdersPage(params.page, PAGE_ROW_COUNT, it.countryId)
            }
    }

    /**
     * page is not range-checked here, so a negative value reaches the repository as is.
     */
    class Params(val page: Int)

    companion object {
        private const val PAGE_ROW_COUNT = 20
    }

}
