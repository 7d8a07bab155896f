/*
 * Declares a use case that yields a list of Place values through AbsUseCaseSingle. It depends only
 * on the user repository and takes an empty Params type.
 */
package com.fennovo.taxi.domain.usecases.autocomplete

import com.fennovo.taxi.domain.model.Place
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread

class GetVisitedPlacesUseCase(
        executionThread: WorkExecutionThread,
        postExecutionThread: UIExecutionThread,
        private val userRepository: UserRepository
) :
        AbsUseCaseSingle<List<Place>, GetVisitedPlacesUseCase.Params>(executionThread, postExecutionThread) {

    class Params
}
