/*
 * Creates CheckVersionUseCase objects from a background executor, a UI executor and an
 * AppVersionRepository. Each comes from its own provider, stored by the constructor and read when
 * get() runs.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.environment.AppVersionRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckVersionUseCase_Factory implements Factory<CheckVersionUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<AppVersionRepository> appVersionRepositoryProvider;

  public CheckVersionUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<AppVersionRepository> appVersionRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
  }

  /**
   * One call yields one new use case built from freshly requested dependencies. The providers
   * control whether those dependencies are shared between calls.
   */
  @Override
  public CheckVersionUseCase get() {
    CheckVersionUseCase instance = new CheckVersionUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), appVersionRepositoryProvider.get());
    return instance;
  }
}
