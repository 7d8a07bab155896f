/*
 * Builds FetchCountriesUseCase instances for injection. It stores providers for the work executor,
 * the UI executor and the EnvironmentRepository, and resolves them only inside get(), each time a
 * use case is requested.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCountriesUseCase_Factory implements Factory<FetchCountriesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  public FetchCountriesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  /**
   * Returns a new use case per call, with the repository passed last to match the constructor.
   */
  @Override
  public FetchCountriesUseCase get() {
    FetchCountriesUseCase instance = new FetchCountriesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
    return instance;
  }
}
