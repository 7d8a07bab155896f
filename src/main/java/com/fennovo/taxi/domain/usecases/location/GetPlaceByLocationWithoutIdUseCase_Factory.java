/*
 * Supplies GetPlaceByLocationWithoutIdUseCase objects from four providers, the two execution
 * threads, a PlaceRepository and CheckAndUpdateGeoTokenUseCase, resolving them only when get() is
 * invoked.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.order.PlaceRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Needs no OrderRepository, unlike the with-id variant, so it holds one provider fewer.
 */
public final class GetPlaceByLocationWithoutIdUseCase_Factory implements Factory<GetPlaceByLocationWithoutIdUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PlaceRepository> placeRepositoryProvider;

  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  /**
   * Parameter order here, repository before geo-token use case, is the reverse of the
   * zone-and-address factory, so the two cannot be swapped mechanically.
   */
  public GetPlaceByLocationWithoutIdUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  @Override
  public GetPlaceByLocationWithoutIdUseCase get() {
    // Each call creates a new use case; providers are queried once per call, in argument order.
    return new GetPlaceByLocationWithoutIdUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        placeRepositoryProvider.get(),
        checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
