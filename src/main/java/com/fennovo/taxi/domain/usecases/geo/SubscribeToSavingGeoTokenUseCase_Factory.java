/*
 * Builds SubscribeToSavingGeoTokenUseCase instances for Dagger from a work thread, a UI thread and
 * a GeoTokenRepository. GetGeoTokenUnauthUseCase_Factory takes a provider of this type as one of
 * its inputs.
 */
package com.fennovo.taxi.domain.usecases.geo;

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToSavingGeoTokenUseCase_Factory implements Factory<SubscribeToSavingGeoTokenUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<GeoTokenRepository> geoTokenRepositoryProvider;

  public SubscribeToSavingGeoTokenUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<GeoTokenRepository> geoTokenRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.geoTokenRepositoryProvider = geoTokenRepositoryProvider;
  }

  @Override
  public SubscribeToSavingGeoTokenUseCase get() {
    // Each call creates a new use case, resolving the three providers left to right in constructor
    // order; a null provider fails here.
    return new SubscribeToSavingGeoTokenUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), geoTokenRepositoryProvider.get());
  }
}
