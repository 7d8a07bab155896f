/*
 * Supplies CheckInternetUseCase objects to the dependency injection graph: the constructor only
 * keeps three providers, and get() resolves them at call time into a new use case.
 */
package com.fennovo.taxi.domain.usecases.internet;

import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInternetUseCase_Factory implements Factory<CheckInternetUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  /**
   * Providers are stored unresolved, so nothing they supply is created until get() runs.
   */
  public CheckInternetUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public CheckInternetUseCase get() {
    // Every call builds a fresh use case; arguments are read left to right and must match the
    // constructor's parameter order.
    return new CheckInternetUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        systemSettingsRepositoryProvider.get());
  }
}
