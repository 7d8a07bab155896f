/*
 * Streams Customer values from UserRepository.observeUser as an Observable for AbsUseCaseObs,
 * while GetUserUseCase reads one profile as a Single. Params carries nothing. How many values
 * arrive, and whether the stream ends, depends on the repository's Observable.
 */
package com.fennovo.taxi.domain.usecases.user

import com.fennovo.taxi.domain.model.profile.Customer
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseObs
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

import io.reactivex.Observable

class GetUserInfiniteUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread, private val userRepository: UserRepository
) : AbsUseCaseObs<Customer, GetUserInfiniteUseCase.Params>(executionThread,postExecutionThread) {

    fun buildUseCaseObservable(params: Params): Observable<Customer> {
        return userRepository.observeUser()
    }

    class Params()
}
