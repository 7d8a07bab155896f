/*
 * Supplies GetUserLocationUseCase objects that depend on the work and UI threads, a
 * LocationRepository, a PlaceRepository and CheckAndUpdateGeoTokenUseCase. The constructor
 * captures five providers; get() resolves them in argument order and constructs a new use case per
 * call.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.order.PlaceRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserLocationUseCase_Factory implements Factory<GetUserLocationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * Listed before the PlaceRepository, the reverse of the current-location place factory, which
   * takes PlaceRepository first; the constructor order must be followed exactly.
   */
  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PlaceRepository> placeRepositoryProvider;

  /**
   * Resolving this yields another use case, so get() here can trigger construction of that use
   * case's own dependency chain.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public GetUserLocationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  @Override
  public GetUserLocationUseCase get() {
    // No caching: repeated calls yield distinct use case objects even when the providers hand back
    // shared dependencies.
    return new GetUserLocationUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get(),
        placeRepositoryProvider.get(),
        checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
