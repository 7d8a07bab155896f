/*
 * Creates SendPushTokenUseCase objects, each made from a work thread, a UI thread and a
 * DeviceTokenRepository drawn from providers when get() runs.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * This use case is also a dependency of SendRegistrationTokenUseCase, whose factory holds a
 * provider of it; that provider may or may not be backed by this factory.
 */
public final class SendPushTokenUseCase_Factory implements Factory<SendPushTokenUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DeviceTokenRepository> deviceTokenRepositoryProvider;

  public SendPushTokenUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DeviceTokenRepository> deviceTokenRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.deviceTokenRepositoryProvider = deviceTokenRepositoryProvider;
  }

  /**
   * Returns a new instance each time; nothing is cached in the factory.
   */
  @Override
  public SendPushTokenUseCase get() {
    return new SendPushTokenUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        deviceTokenRepositoryProvider.get());
  }
}
