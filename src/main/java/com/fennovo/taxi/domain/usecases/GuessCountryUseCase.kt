/*
 * Asks EnvironmentRepository to guess a Country from a number string and returns the answer as a
 * Single. Params wraps the number, and guessCountry unwraps it and hands it on. The worker and UI
 * thread arguments go only to the Single-based base class.
 */
package com.fennovo.taxi.domain.usecases

import com.fennovo.taxi.domain.model.Country
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseSingle
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Single

class GuessCountryUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val environmentRepository: EnvironmentRepository
) : AbsUseCaseSingle<Country, GuessCountryUseCase.Params>(
    executionThread, postExecutionThread
    ) {

    /**
     * The number string goes to guessCountry unchanged; it is not trimmed or parsed here.
     */
    fun guessCountry(params: Params): Single<Country> =
        environmentRepository.guessCountry(params.getNumber())

    /**
     * The number is non-null and fixed at construction, so each lookup needs a new Params.
     */
    class Params(private val number: String) {
        fun getNumber(): String {
            return number
        }
    }
}
