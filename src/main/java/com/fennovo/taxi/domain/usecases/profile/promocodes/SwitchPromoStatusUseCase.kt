/*
 * Switches a promo's status by id through the repository. It then always refreshes payment methods
 * before emitting the promo the repository returned.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes

import com.fennovo.taxi.domain.model.profile.Promo
import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase

import io.reactivex.Single

class SwitchPromoStatusUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val promoCodesRepository: PromoCodesRepository,
    private val fetchPaymentMethodsUseCase: FetchPaymentMethodsUseCase
) : AbsUseCaseSingle<Promo, SwitchPromoStatusUseCase.Params>(executionThread, postExecutionThread) {

    fun createUseCaseSingle(params: Params): Single<Promo> {
        return promoCodesRepository.switchPromo(params.promoId)
            .flatMap { promo -> fetchPaymentMethodsForPromo(promo) }
    }

    /**
     * Unlike the apply flow, the refresh runs whatever status the switched promo has. andThen
     * subscribes to Single.just only after the refresh completes, so a failed refresh fails the
     * whole result even though the switch already happened.
     */
    private fun fetchPaymentMethodsForPromo(promo: Promo): Single<Promo> {
        return fetchPaymentMethodsUseCase.buildUseCaseCompletable(FetchPaymentMethodsUseCase.Params())
            .andThen(Single.just(promo))
    }

    class Params(val promoId: String)
}
