/*
 * Builds GetGeoTokenUnauthUseCase instances for Dagger from two threads, the geo-token and
 * device-token repositories, and the use case that subscribes to geo-token saving. The constructor
 * only stores these providers, and get() resolves all five and passes them to the use case in the
 * same order.
 */
package com.fennovo.taxi.domain.usecases.geo;

import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGeoTokenUnauthUseCase_Factory implements Factory<GetGeoTokenUnauthUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<GeoTokenRepository> geoTokenRepositoryProvider;

  private Provider<DeviceTokenRepository> deviceTokenRepositoryProvider;

  /**
   * SubscribeToSavingGeoTokenUseCase is itself built by a factory in this package from three
   * providers: two threads and a GeoTokenRepository.
   */
  private Provider<SubscribeToSavingGeoTokenUseCase> subscribeToSavingGeoTokenUseCaseProvider;

  public GetGeoTokenUnauthUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<GeoTokenRepository> geoTokenRepositoryProvider,
      Provider<DeviceTokenRepository> deviceTokenRepositoryProvider,
      Provider<SubscribeToSavingGeoTokenUseCase> subscribeToSavingGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.geoTokenRepositoryProvider = geoTokenRepositoryProvider;
    this.deviceTokenRepositoryProvider = deviceTokenRepositoryProvider;
    this.subscribeToSavingGeoTokenUseCaseProvider = subscribeToSavingGeoTokenUseCaseProvider;
  }

  @Override
  public GetGeoTokenUnauthUseCase get() {
    // Each call fetches the five dependencies afresh, left to right, and returns a new
    // GetGeoTokenUnauthUseCase; a null provider throws NullPointerException here.
    return new GetGeoTokenUnauthUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), geoTokenRepositoryProvider.get(), deviceTokenRepositoryProvider.get(), subscribeToSavingGeoTokenUseCaseProvider.get());
  }
}
