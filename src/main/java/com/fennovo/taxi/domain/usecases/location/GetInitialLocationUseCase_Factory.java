/*
 * Supplies GetInitialLocationUseCase objects; the constructor keeps three providers and get()
 * turns them into constructor arguments for a fresh use case.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInitialLocationUseCase_Factory implements Factory<GetInitialLocationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Nothing is resolved here, so building the factory does not touch the providers.
   */
  public GetInitialLocationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetInitialLocationUseCase get() {
    // Providers are queried on every call, left to right; a provider that throws aborts
    // construction before the use case exists.
    return new GetInitialLocationUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
