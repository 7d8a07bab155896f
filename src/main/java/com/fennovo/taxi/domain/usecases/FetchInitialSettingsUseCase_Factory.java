/*
 * Provides FetchInitialSettingsUseCase objects, which need an EnvironmentRepository and a
 * LocationRepository in addition to the usual work and UI executors. The four providers are stored
 * up front and each is asked once per get() call.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchInitialSettingsUseCase_Factory implements Factory<FetchInitialSettingsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Takes four providers. The environment provider comes before the location provider, matching
   * the use case constructor.
   */
  public FetchInitialSettingsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  /**
   * Builds a new use case every time. The two repositories are passed after the executors,
   * environment first and then location.
   */
  @Override
  public FetchInitialSettingsUseCase get() {
    FetchInitialSettingsUseCase instance = new FetchInitialSettingsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), environmentRepositoryProvider.get(), locationRepositoryProvider.get());
    return instance;
  }
}
