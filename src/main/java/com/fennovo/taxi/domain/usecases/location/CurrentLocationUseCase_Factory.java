/*
 * Supplies CurrentLocationUseCase objects by resolving providers for the work thread, UI thread
 * and LocationRepository inside get() and passing them to a new use case.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentLocationUseCase_Factory implements Factory<CurrentLocationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * Supplies the LocationRepository, the only data-source dependency of this use case.
   */
  private Provider<LocationRepository> locationRepositoryProvider;

  public CurrentLocationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public CurrentLocationUseCase get() {
    // No instance is cached: two calls return two distinct use case objects, though they may share
    // whatever the providers return.
    return new CurrentLocationUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
