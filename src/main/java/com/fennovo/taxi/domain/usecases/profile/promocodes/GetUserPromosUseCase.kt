/*
 * Returns the user's promo list exactly as the repository's Single gives it, with no filtering or
 * mapping.
 */
package com.fennovo.taxi.domain.usecases.profile.promocodes

import com.fennovo.taxi.domain.model.profile.Promo
import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetUserPromosUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val promoCodesRepository: PromoCodesRepository
) : AbsUseCaseSingle<List<Promo>, GetUserPromosUseCase.Params>(executionThread, postExecutionThread) {

    /**
     * Params carries no data and is not read, because getPromos takes no arguments. Any repository
     * error reaches the caller unchanged.
     */
    fun buildUseCaseSingle(params: Params): Single<List<Promo>> {
        return promoCodesRepository.getPromos()
    }

    class Params
}
