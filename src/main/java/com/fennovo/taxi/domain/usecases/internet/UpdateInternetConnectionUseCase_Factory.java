/*
 * Supplies UpdateInternetConnectionUseCase objects: the three providers captured at construction
 * are each asked for a value inside get(), and their results go straight into the use case
 * constructor.
 */
package com.fennovo.taxi.domain.usecases.internet;

import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateInternetConnectionUseCase_Factory implements Factory<UpdateInternetConnectionUseCase> {
  /**
   * The fields are written only by the constructor and read only by get().
   */
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<SystemSettingsRepository> systemSettingsRepositoryProvider;

  public UpdateInternetConnectionUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<SystemSettingsRepository> systemSettingsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.systemSettingsRepositoryProvider = systemSettingsRepositoryProvider;
  }

  @Override
  public UpdateInternetConnectionUseCase get() {
    // The provider calls run left to right, so the work thread is resolved before the UI thread
    // and the repository; a new instance is returned per call.
    return new UpdateInternetConnectionUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        systemSettingsRepositoryProvider.get());
  }
}
