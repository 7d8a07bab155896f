/*
 * Supplies SendNewPushTokenUseCase instances built from a work thread, a UI thread and a
 * DeviceTokenRepository. Dependencies are requested only inside get(), once per call, and every
 * call constructs a new use case.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendNewPushTokenUseCase_Factory implements Factory<SendNewPushTokenUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * The SendPushTokenUseCase factory depends on the same repository type. Whether both use cases
   * receive the same object is decided by the provider, not here.
   */
  private Provider<DeviceTokenRepository> deviceTokenRepositoryProvider;

  public SendNewPushTokenUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DeviceTokenRepository> deviceTokenRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.deviceTokenRepositoryProvider = deviceTokenRepositoryProvider;
  }

  @Override
  public SendNewPushTokenUseCase get() {
    return new SendNewPushTokenUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        deviceTokenRepositoryProvider.get());
  }
}
