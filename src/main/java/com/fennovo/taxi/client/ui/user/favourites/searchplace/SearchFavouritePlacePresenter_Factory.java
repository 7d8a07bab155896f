/*
 * Creates SearchFavouritePlacePresenter objects from three providers: one for the use case that
 * lists places without a query, one for searching places by text, and one for the navigator. The
 * constructor only stores the providers. get draws from each provider in that order and builds a
 * new presenter on every call.
 */
package com.fennovo.taxi.client.ui.user.favourites.searchplace;

import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase;
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFavouritePlacePresenter_Factory implements Factory<SearchFavouritePlacePresenter> {
  private Provider<GetPlacesListWithoutQueryUseCase> getPlacesListWithoutQueryUseCaseProvider;

  private Provider<SearchPlacesByTextUseCase> searchPlacesByTextUseCaseProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  /**
   * Providers are kept rather than resolved, so the dependencies are not created until get runs.
   */
  public SearchFavouritePlacePresenter_Factory(
      Provider<GetPlacesListWithoutQueryUseCase> getPlacesListWithoutQueryUseCaseProvider,
      Provider<SearchPlacesByTextUseCase> searchPlacesByTextUseCaseProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.getPlacesListWithoutQueryUseCaseProvider = getPlacesListWithoutQueryUseCaseProvider;
    this.searchPlacesByTextUseCaseProvider = searchPlacesByTextUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public SearchFavouritePlacePresenter get() {
    // No instance is cached, so two calls give two separate presenters.
    return new SearchFavouritePlacePresenter(getPlacesListWithoutQueryUseCaseProvider.get(),
        searchPlacesByTextUseCaseProvider.get(), appNavigatorProvider.get());
  }
}
