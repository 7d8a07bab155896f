/*
 * Applies a promo code through the repository and emits the promo the repository returns. If that
 * promo is enabled, it first refreshes payment methods. Everything runs as one chain: apply, check
 * the status, run the payment-method fetch if needed, then emit the same promo.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes

import com.fennovo.taxi.domain.model.enums.promo.PromoStatus
import com.fennovo.taxi.domain.model.profile.Promo
import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase

import io.reactivex.Single

class ActivateNewPromoUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val promoCodesRepository: PromoCodesRepository,
    private val fetchPaymentMethodsUseCase: FetchPaymentMethodsUseCase
) : AbsUseCaseSingle<Promo, ActivateNewPromoUseCase.Params>(executionThread, postExecutionThread) {

    fun createUseCaseSingle(params: Params): Single<Promo> {
        return promoCodesRepository.applyPromoCode(params.code)
            .flatMap { promo -> fetchPaymentMethodsIfEnabled(promo) }
    }

    private fun fetchPaymentMethodsIfEnabled(promo: Promo): Single<Promo> {
        // Only ENABLED triggers the refresh, and any other status emits the promo at once. andThen
        // waits for the refresh to complete, so a failed refresh fails this Single even though the
        // code was already applied.
        return if (promo.status == PromoStatus.ENABLED) {
            fetchPaymentMethodsUseCase.buildUseCaseCompletable(FetchPaymentMethodsUseCase.Params())
                .andThen(Single.just(promo))
        } else {
            Single.just(promo)
        }
    }

    class Params(val code: String)
}
