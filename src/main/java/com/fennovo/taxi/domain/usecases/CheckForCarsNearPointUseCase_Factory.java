/*
 * Creates CheckForCarsNearPointUseCase instances on demand from three injected providers: one for
 * the background executor, one for the UI executor and one for the DriverRepository. Dagger holds
 * the factory and calls get() whenever a new use case is needed. The providers are read only at
 * that moment.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.order.DriverRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckForCarsNearPointUseCase_Factory implements Factory<CheckForCarsNearPointUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DriverRepository> driverRepositoryProvider;

  /**
   * Keeps the providers unresolved. Any cost of building a DriverRepository is paid later, at the
   * first get().
   */
  public CheckForCarsNearPointUseCase_Factory(Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  /**
   * Static shortcut with the same effect as the constructor and the same three providers.
   */
  public static CheckForCarsNearPointUseCase_Factory create(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DriverRepository> driverRepositoryProvider) {
    return new CheckForCarsNearPointUseCase_Factory(workExecutionThreadProvider, uiExecutionThreadProvider, driverRepositoryProvider);
  }

  /**
   * Each call asks every provider once and builds a new use case, so two calls yield two distinct
   * objects.
   */
  @Override
  public CheckForCarsNearPointUseCase get() {
    CheckForCarsNearPointUseCase instance = new CheckForCarsNearPointUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), driverRepositoryProvider.get());
    return instance;
  }
}
