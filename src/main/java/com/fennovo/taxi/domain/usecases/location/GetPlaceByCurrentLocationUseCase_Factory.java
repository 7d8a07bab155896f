/*
 * Supplies GetPlaceByCurrentLocationUseCase objects, which draw on both a LocationRepository and a
 * PlaceRepository plus CheckAndUpdateGeoTokenUseCase and the work and UI threads. The constructor
 * stores five providers; get() resolves all of them per call and hands the results to a new use
 * case.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.order.PlaceRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaceByCurrentLocationUseCase_Factory implements Factory<GetPlaceByCurrentLocationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PlaceRepository> placeRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Resolving this provider may itself construct a CheckAndUpdateGeoTokenUseCase with its own
   * dependencies, so get() can fan out into further object creation.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  /**
   * Fields are assigned in the same order as the parameters, with no validation.
   */
  public GetPlaceByCurrentLocationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  @Override
  public GetPlaceByCurrentLocationUseCase get() {
    // Order is work thread, UI thread, PlaceRepository, LocationRepository, geo-token use case,
    // matching the constructor's parameter list.
    return new GetPlaceByCurrentLocationUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        placeRepositoryProvider.get(),
        locationRepositoryProvider.get(),
        checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
