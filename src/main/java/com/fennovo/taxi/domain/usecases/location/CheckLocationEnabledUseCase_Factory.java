/*
 * Supplies CheckLocationEnabledUseCase objects, deferring creation of the work thread, UI thread
 * and SystemSettingsRepository until get() resolves the three stored providers.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Factory lets this class stand wherever a Provider of the use case is expected,
 * since Factory extends Provider.
 */
public final class CheckLocationEnabledUseCase_Factory implements Factory<CheckLocationEnabledUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  public CheckLocationEnabledUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public CheckLocationEnabledUseCase get() {
    // Builds a new use case on each call; reordering these arguments would need the same change in
    // the CheckLocationEnabledUseCase constructor.
    return new CheckLocationEnabledUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        systemSettingsRepositoryProvider.get());
  }
}
