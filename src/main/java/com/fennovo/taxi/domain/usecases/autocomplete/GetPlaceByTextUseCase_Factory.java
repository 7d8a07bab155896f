/*
 * Builds GetPlaceByTextUseCase objects for Dagger, using providers for two execution threads, the
 * places and location repositories, and the geo-token check use case. The providers are stored as
 * given, and each is resolved only inside get(), so nothing is fetched until an instance is asked
 * for.
 */
package com.fennovo.taxi.domain.usecases.autocomplete;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.order.PlacesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaceByTextUseCase_Factory implements Factory<GetPlaceByTextUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PlacesRepository> placesRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * CheckAndUpdateGeoTokenUseCase is built elsewhere in this document by its own factory, which
   * needs five more providers.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public GetPlaceByTextUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PlacesRepository> placesRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  @Override
  public GetPlaceByTextUseCase get() {
    // Nothing is cached: each call fetches all five dependencies again, in argument order, and
    // returns a new GetPlaceByTextUseCase.
    return new GetPlaceByTextUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), placesRepositoryProvider.get(), locationRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
