package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.util.Optional
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetPaymentMethodUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val paymentCardsRepository: PaymentCardsRepository
) : AbsUseCaseSingle<Optional<PaymentMethod>, GetPaymentMethodUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is ignored; the repository's chosen payment method Single is returned as is, so an empty
     * Optional reaches the caller without being turned into an error.
     */
    fun buildUseCaseSingle(params: Params): Single<Optional<PaymentMethod>> {
        return paymentCardsRepository.getChosenPaymentMethod()
    }

    class Params

}
