/*
 * Supplies GetGeoTokenUseCase objects to Dagger from a work thread, a UI thread and a
 * GeoTokenRepository. Each of them is stored as a provider and resolved inside get().
 */
package com.fennovo.taxi.domain.usecases.geo;

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGeoTokenUseCase_Factory implements Factory<GetGeoTokenUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<GeoTokenRepository> geoTokenRepositoryProvider;

  public GetGeoTokenUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<GeoTokenRepository> geoTokenRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.geoTokenRepositoryProvider = geoTokenRepositoryProvider;
  }

  @Override
  public GetGeoTokenUseCase get() {
    // Returns a new use case per call, querying the three providers in the order the constructor
    // takes them.
    return new GetGeoTokenUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), geoTokenRepositoryProvider.get());
  }
}
