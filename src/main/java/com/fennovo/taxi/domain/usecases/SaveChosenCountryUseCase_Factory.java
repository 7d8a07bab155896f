/*
 * Supplies SaveChosenCountryUseCase objects for injection. Providers for a work executor, a UI
 * executor and an EnvironmentRepository are held and resolved only when get() is called, then
 * passed to the constructor in that order.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveChosenCountryUseCase_Factory implements Factory<SaveChosenCountryUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  public SaveChosenCountryUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  /**
   * Returns a separate use case on each call. The argument order must match the use case
   * constructor if it changes.
   */
  @Override
  public SaveChosenCountryUseCase get() {
    SaveChosenCountryUseCase instance = new SaveChosenCountryUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
    return instance;
  }
}
