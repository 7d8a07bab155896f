/*
 * Gets the AddCardMetaInfo from PaymentCardsRepository as a use case of the Single kind on
 * AbsUseCaseSingle.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.AddCardMetaInfo
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetCardMetaInfoForAdditionUseCase(executionThread: WorkExecutionThread,
                                        postExecutionThread: UIExecutionThread,
                                        private val paymentCardsRepository: PaymentCardsRepository)
    : AbsUseCaseSingle<AddCardMetaInfo, GetCardMetaInfoForAdditionUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params is unused. The value from getAddCardMeta() comes back unmapped, and its errors reach
     * the subscriber.
     */
    fun buildUseCaseSingle(params: Params): Single<AddCardMetaInfo> {
        return paymentCardsRepository.getAddCardMeta()
    }

    /**
     * Empty type argument with no fields.
     */
    class Params
}
