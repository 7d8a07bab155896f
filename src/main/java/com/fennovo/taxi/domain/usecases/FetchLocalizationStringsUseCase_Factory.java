/*
 * Supplies FetchLocalizationStringsUseCase instances by resolving a work executor, a UI executor
 * and a LocalizationRepository from stored providers each time get() is called, then passing them
 * to the constructor.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.environment.LocalizationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLocalizationStringsUseCase_Factory implements Factory<FetchLocalizationStringsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<LocalizationRepository> localizationRepositoryProvider;

  public FetchLocalizationStringsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
  }

  /**
   * Each call yields a separate use case. Reordering these arguments has to match any change to
   * the constructor signature.
   */
  @Override
  public FetchLocalizationStringsUseCase get() {
    FetchLocalizationStringsUseCase instance = new FetchLocalizationStringsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), localizationRepositoryProvider.get());
    return instance;
  }
}
