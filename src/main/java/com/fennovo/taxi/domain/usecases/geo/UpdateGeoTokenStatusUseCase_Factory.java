/*
 * Builds UpdateGeoTokenStatusUseCase instances for Dagger from a work thread, a UI thread and a
 * GeoTokenRepository. These are held as providers and resolved only inside get().
 */
package com.fennovo.taxi.domain.usecases.geo;

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGeoTokenStatusUseCase_Factory implements Factory<UpdateGeoTokenStatusUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<GeoTokenRepository> geoTokenRepositoryProvider;

  public UpdateGeoTokenStatusUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<GeoTokenRepository> geoTokenRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.geoTokenRepositoryProvider = geoTokenRepositoryProvider;
  }

  @Override
  public UpdateGeoTokenStatusUseCase get() {
    // Nothing is cached: the three providers are queried in constructor order on every call, and a
    // fresh use case is returned.
    return new UpdateGeoTokenStatusUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), geoTokenRepositoryProvider.get());
  }
}
