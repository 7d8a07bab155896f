/*
 * Supplies GetDriversUseCase objects to the dependency graph. Its three providers are stored
 * unchanged and resolved on every get(). That method builds and returns a new use case from the
 * work thread, UI thread and driver repository without keeping it.
 */
package com.fennovo.taxi.domain.usecases.order.driver;

import com.fennovo.taxi.domain.repository.order.DriverRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDriversUseCase_Factory implements Factory<GetDriversUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DriverRepository> driverRepositoryProvider;

  /**
   * Stores the providers without null checks or calls, so creating this factory resolves nothing.
   */
  public GetDriversUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  /**
   * The argument order matches the use case constructor, and the distinct types make a swap a
   * compile error.
   */
  @Override
  public GetDriversUseCase get() {
    return new GetDriversUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        driverRepositoryProvider.get());
  }
}
