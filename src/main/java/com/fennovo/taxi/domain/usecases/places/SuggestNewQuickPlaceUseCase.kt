/*
 * Sends a suggested quick place to the address suggestion repository. Params bundles the name,
 * address and location, and they are forwarded in that order to suggestQuickPlace.
 */
package com.fennovo.taxi.domain.usecases.places

import com.fennovo.taxi.domain.repository.environment.AddressSuggestionRepository
import com.fennovo.taxi.domain.usecases.abs.AbsUseCaseCompl
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Completable

/**
 * Sends a name, address and location to suggestQuickPlace. It completes with no value or
 * fails with the repository's error.
 */
class SuggestNewQuickPlaceUseCase(
    executionThread: WorkExecutionThread,
    postExecutionThread: UIExecutionThread,
    private val addressSuggestionRepository: AddressSuggestionRepository
) : AbsUseCaseCompl<SuggestNewQuickPlaceUseCase.Params>(
    executionThread,
    postExecutionThread
) {
    fun buildUseCaseCompletable(params: Params): Completable {
        return addressSuggestionRepository.suggestQuickPlace(params.name,  params.address, params.location)
    }

    /**
     * location is a plain list of doubles, and its length and coordinate order are not checked
     * here, so a list of any size, even an empty one, reaches the repository as given.
     */
    class Params(val name: String, val address: String, val location: List<Double>)
}
