/*
 * Creates SearchPlacePresenter objects on demand. Three providers are stored at construction, and
 * each get() resolves them once, in the order text search, places list without query, navigator,
 * to build a new presenter.
 */
package com.fennovo.taxi.client.ui.main.searchplace;

import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.autocomplete.SearchPlacesByTextUseCase;
import com.fennovo.taxi.domain.usecases.places.GetPlacesListWithoutQueryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPlacePresenter_Factory implements Factory<SearchPlacePresenter> {
  private Provider<SearchPlacesByTextUseCase> searchPlacesByTextProvider;

  private Provider<GetPlacesListWithoutQueryUseCase> placesListWithoutQueryProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  public SearchPlacePresenter_Factory(
      Provider<SearchPlacesByTextUseCase> searchPlacesByTextProvider,
      Provider<GetPlacesListWithoutQueryUseCase> placesListWithoutQueryProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.searchPlacesByTextProvider = searchPlacesByTextProvider;
    this.placesListWithoutQueryProvider = placesListWithoutQueryProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public SearchPlacePresenter get() {
    // The argument order follows the presenter's constructor. The three values have different
    // types, so a reordering would be rejected by the compiler.
    return new SearchPlacePresenter(searchPlacesByTextProvider.get(), placesListWithoutQueryProvider.get(), appNavigatorProvider.get());
  }
}
