/*
 * Builds GetAutocompleteAddressesQuickGeoUseCase instances for Dagger from five providers kept in
 * fields. The constructor only stores the providers, so no dependency is resolved until get()
 * runs. At that point each provider is asked for its value and the results are handed to the use
 * case constructor.
 */
package com.fennovo.taxi.domain.usecases.autocomplete;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.order.PlacesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAutocompleteAddressesQuickGeoUseCase_Factory implements Factory<GetAutocompleteAddressesQuickGeoUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PlacesRepository> placesRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * The type supplied here has its own factory in the geo package,
   * CheckAndUpdateGeoTokenUseCase_Factory, which takes five providers of its own.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public GetAutocompleteAddressesQuickGeoUseCase_Factory(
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
  public GetAutocompleteAddressesQuickGeoUseCase get() {
    // Every call builds a new use case, and the providers are queried left to right in the order
    // the constructor expects. A null provider passed in earlier is only noticed here, as a
    // NullPointerException.
    return new GetAutocompleteAddressesQuickGeoUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), placesRepositoryProvider.get(), locationRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
