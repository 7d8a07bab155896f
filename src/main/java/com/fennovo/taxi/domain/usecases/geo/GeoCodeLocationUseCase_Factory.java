/*
 * Builds GeoCodeLocationUseCase objects for Dagger from a work thread, a UI thread, an
 * EnvironmentRepository and a LocationRepository. Each is held as a provider and is resolved only
 * when get() runs, not when the factory is created.
 */
package com.fennovo.taxi.domain.usecases.geo;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeoCodeLocationUseCase_Factory implements Factory<GeoCodeLocationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  public GeoCodeLocationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GeoCodeLocationUseCase get() {
    // Nothing is cached between calls: the four providers are queried left to right in constructor
    // order and a new use case is returned each time.
    return new GeoCodeLocationUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), environmentRepositoryProvider.get(), locationRepositoryProvider.get());
  }
}
