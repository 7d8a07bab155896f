/*
 * Fetches a pair of a string and a string-to-string map from PaymentCardsRepository.getWebViewUrl
 * for one request id. The result comes back as a Single. Params carries the id, and getWebViewUrl
 * hands it to the repository unchanged.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GetWebViewUrlForAdditionUseCase constructor(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val paymentCardsRepository: PaymentCardsRepository
) : AbsUseCaseSingle<Pair<String, Map<String, String>>, GetWebViewUrlForAdditionUseCase.Params>(
    executionThread,
    postExecutionThread
) {

    fun getWebViewUrl(params: Params): Single<Pair<String, Map<String, String>>> =
        paymentCardsRepository.getWebViewUrl(params.getRequestId())

    /**
     * The request id is a non-null String, so a missing id cannot be passed in from Kotlin code.
     */
    class Params(
        private val requestId: String
    ) {
        fun getRequestId(): String = requestId
    }
}
