/*
 * Creates GetDriversInitialUseCase instances from providers of the work thread, UI thread and
 * driver repository. The providers are captured in the constructor, and each get() resolves them
 * at call time. Each call produces a separate use case that shares only what the providers
 * themselves share.
 */
package com.fennovo.taxi.domain.usecases.order.driver;

import com.fennovo.taxi.domain.repository.order.DriverRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriversInitialUseCase_Factory implements Factory<GetDriversInitialUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DriverRepository> driverRepositoryProvider;

  public GetDriversInitialUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  /**
   * Arguments are resolved left to right, so the driver repository provider is asked last, after
   * both thread providers.
   */
  @Override
  public GetDriversInitialUseCase get() {
    return new GetDriversInitialUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        driverRepositoryProvider.get());
  }
}
