/*
 * Builds SuggestNewQuickPlaceUseCase objects through dagger's Factory interface. The stored
 * providers cover a work thread, a UI thread and an AddressSuggestionRepository, so this use case
 * is wired to address suggestions rather than to the favourites or places repositories.
 */
package com.fennovo.taxi.domain.usecases.places;

import com.fennovo.taxi.domain.repository.environment.AddressSuggestionRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestNewQuickPlaceUseCase_Factory implements Factory<SuggestNewQuickPlaceUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<AddressSuggestionRepository> addressSuggestionRepositoryProvider;

  public SuggestNewQuickPlaceUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<AddressSuggestionRepository> addressSuggestionRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.addressSuggestionRepositoryProvider = addressSuggestionRepositoryProvider;
  }

  @Override
  public SuggestNewQuickPlaceUseCase get() {
    // Each call makes a new use case from newly resolved dependencies, passed as work thread, UI
    // thread, AddressSuggestionRepository. A null provider throws a NullPointerException here,
    // because the constructor accepted it without a check.
    return new SuggestNewQuickPlaceUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        addressSuggestionRepositoryProvider.get());
  }
}
