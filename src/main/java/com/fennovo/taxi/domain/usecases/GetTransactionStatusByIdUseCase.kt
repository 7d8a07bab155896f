/*
 * Looks up the status of an add-card transaction in PaymentCardsRepository, keyed by the id held
 * in Params. The caller builds Params, calls getTransactionStatus and gets back a Single of
 * AddCardStatus. The worker and UI thread arguments go only to the Single-based base class.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.AddCardStatus
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetTransactionStatusByIdUseCase constructor(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val paymentCardsRepository: PaymentCardsRepository
) : AbsUseCaseSingle<AddCardStatus, GetTransactionStatusByIdUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    /**
     * Reads the add-card status through getAddCardStatus. A null transaction id reaches the repository
     * unchanged because nothing here checks it.
     */
    fun getTransactionStatus(params: Params): Single<AddCardStatus> =
        paymentCardsRepository.getAddCardStatus(params.getTransactionId())

    /**
     * Params keeps the transaction id read-only, and the id is allowed to be null.
     */
    class Params(
        private val transactionId: String?
    ) {
        fun getTransactionId(): String? = transactionId
    }
}
