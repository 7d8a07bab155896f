/*
 * Supplies UpdateUserLocationUseCase objects: the constructor keeps three providers, and get()
 * resolves them left to right into a new use case.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserLocationUseCase_Factory implements Factory<UpdateUserLocationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * Resolved once per get() call, after both execution thread providers.
   */
  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Takes providers so their targets are created lazily, at get() time.
   */
  public UpdateUserLocationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public UpdateUserLocationUseCase get() {
    // Returns a distinct object on every call; a provider failure propagates out of get() before
    // any use case is created.
    return new UpdateUserLocationUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
