/*
 * Supplies LocationChosenUseCase objects; three providers stored at construction are resolved into
 * constructor arguments whenever get() is called.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationChosenUseCase_Factory implements Factory<LocationChosenUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * Provides the LocationRepository passed third, after the two execution threads.
   */
  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Accepts providers rather than instances so their resolution waits for get().
   */
  public LocationChosenUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public LocationChosenUseCase get() {
    // A new use case per call; the work thread provider is queried first because Java evaluates
    // arguments left to right.
    return new LocationChosenUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
