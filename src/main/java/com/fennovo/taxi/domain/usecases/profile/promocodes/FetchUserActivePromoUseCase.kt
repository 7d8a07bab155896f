/*
 * Asks the repository to fetch the user's active promo and reduces the result to a plain
 * completion signal.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes

import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Completable

class FetchUserActivePromoUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val promoCodesRepository: PromoCodesRepository
) : AbsUseCaseCompl<FetchUserActivePromoUseCase.Params>(executionThread, postExecutionThread) {

    fun buildUseCaseCompletable(params: Params): Completable {
        // ignoreElement drops the fetched value, and onErrorComplete turns any failure into normal
        // completion. Callers therefore never see an error from this use case.
        return promoCodesRepository.fetchActivePromo()
            .ignoreElement()
            .onErrorComplete()
    }

    class Params
}
