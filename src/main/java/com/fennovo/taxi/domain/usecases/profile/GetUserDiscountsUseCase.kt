/*
 * Fetches a user's list of discounts from the user repository. buildSingle passes userId and point
 * straight to getProfileDiscounts without checking them, so empty strings reach the repository
 * unchanged, and the repository's Single is returned as is.
 */
package com.fennovo.taxi.domain.usecases.profile

import com.fennovo.taxi.domain.model.profile.ProfileDiscount
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Single

class GetUserDiscountsUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val userRepository: UserRepository,
) : AbsUseCaseSingle<List<ProfileDiscount>, GetUserDiscountsUseCase.Params>(executionThread, postExecutionThread) {

    fun buildSingle(params: Params): Single<List<ProfileDiscount>> {
        return userRepository.getProfileDiscounts(params.userId, params.point)
    }

    /**
     * Both values are required non-null strings, and their meaning is set by
     * UserRepository.getProfileDiscounts.
     */
    class Params(
        val userId: String,
        val point: String,
    )
}
