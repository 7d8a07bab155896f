/*
 * Supplies GetLocalGeoTokenExpiredUseCase objects to Dagger from a work thread, a UI thread and a
 * GeoTokenRepository. The providers are kept unresolved until get() is called.
 */
package com.fennovo.taxi.domain.usecases.geo;

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalGeoTokenExpiredUseCase_Factory implements Factory<GetLocalGeoTokenExpiredUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<GeoTokenRepository> geoTokenRepositoryProvider;

  public GetLocalGeoTokenExpiredUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<GeoTokenRepository> geoTokenRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.geoTokenRepositoryProvider = geoTokenRepositoryProvider;
  }

  @Override
  public GetLocalGeoTokenExpiredUseCase get() {
    // No instance is reused: every call fetches the three dependencies in constructor order and
    // builds a fresh use case.
    return new GetLocalGeoTokenExpiredUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), geoTokenRepositoryProvider.get());
  }
}
