/*
 * Builds SearchPlacesByTextUseCase instances for Dagger. Its five providers are the same kinds the
 * other place-lookup factories in this package take: two threads, the places and location
 * repositories, and the geo-token check use case. The constructor only stores them, and get()
 * resolves them all each time it runs.
 */
package com.fennovo.taxi.domain.usecases.autocomplete;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.order.PlacesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPlacesByTextUseCase_Factory implements Factory<SearchPlacesByTextUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PlacesRepository> placesRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * This dependency has its own factory in the geo package, which in turn needs a provider of
   * GetGeoTokenUnauthUseCase.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public SearchPlacesByTextUseCase_Factory(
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
  public SearchPlacesByTextUseCase get() {
    // Creates a fresh SearchPlacesByTextUseCase per call, with the provider get() calls evaluated
    // left to right to match the constructor's parameter order.
    return new SearchPlacesByTextUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), placesRepositoryProvider.get(), locationRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
