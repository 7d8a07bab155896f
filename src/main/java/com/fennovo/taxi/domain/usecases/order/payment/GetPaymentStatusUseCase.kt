/*
 * Streams status updates for one payment operation and, for a card flagged for checking, deletes
 * that card whenever a pending status arrives before passing the status on. Both the status stream
 * and each delete are subscribed on the work scheduler and observed on the UI scheduler.
 */
package com.fennovo.taxi.domain.usecases.order.payment

import com.fennovo.taxi.domain.model.TransactionStatus
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseFlow
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable
import io.reactivex.Flowable

class GetPaymentStatusUseCase(executionThread: WorkExecutionThread,
                              postExecutionThread: UIExecutionThread,
                              private val paymentCardsRepository: PaymentCardsRepository) :
        AbsUseCaseFlow<TransactionStatus, GetPaymentStatusUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Because flatMap merges the inner flows, a status waiting on a delete can reach the caller
     * after a later status that needed none; every pending status starts its own delete call.
     */
    fun buildUseCaseFlowable(data: Params): Flowable<TransactionStatus> {
        return paymentCardsRepository.getPaymentOperationStatus(data.operationId)
                .subscribeOn(executionThread.scheduler)
                .observeOn(postExecutionThread.scheduler)
                .flatMap { status ->
                    // A pending transaction with a card to check removes that card before the status is passed on
                    (if (status.isPending && data.paymentCardId != null && data.checkRequired) {
                        // If this delete fails, andThen never subscribes to Flowable.just, so the
                        // error ends the whole flow and that status is not emitted.
                        paymentCardsRepository.deletePaymentCard(data.paymentCardId)
                                .subscribeOn(executionThread.scheduler)
                                .observeOn(postExecutionThread.scheduler)
                    } else {
                        // Statuses that need no delete go through an already completed
                        // Completable, so they are emitted at once.
                        Completable.complete()
                    }).andThen(Flowable.just(status))
                }
    }

    /**
     * With paymentCardId null or checkRequired false, no card is ever deleted, whatever the
     * status.
     */
    class Params(val operationId: String, val paymentCardId: String?, val checkRequired: Boolean)

}
