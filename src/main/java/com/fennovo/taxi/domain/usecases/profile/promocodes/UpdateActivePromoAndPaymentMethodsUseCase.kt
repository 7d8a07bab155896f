/*
 * Updates the active promo and then refreshes payment methods, as one Completable that never
 * reports failure.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes

import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase

import io.reactivex.Completable

class UpdateActivePromoAndPaymentMethodsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val promoCodesRepository: PromoCodesRepository,
    private val fetchPaymentMethodsUseCase: FetchPaymentMethodsUseCase
) : AbsUseCaseCompl<UpdateActivePromoAndPaymentMethodsUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    fun buildUseCaseCompletable(params: Params): Completable {
        // andThen starts the payment-method fetch only after the update completes, and skips it if
        // the update fails. onErrorComplete then turns a failure from either step into completion,
        // so callers cannot tell success from failure.
        return promoCodesRepository.updateActivePromo()
            .andThen(fetchPaymentMethodsUseCase.buildUseCaseCompletable(FetchPaymentMethodsUseCase.Params()))
            .onErrorComplete()
    }

    class Params
}
