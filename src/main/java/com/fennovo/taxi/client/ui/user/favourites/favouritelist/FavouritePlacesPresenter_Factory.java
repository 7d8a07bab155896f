/*
 * Builds FavouritePlacesPresenter objects from three providers: one for the favourite-places use
 * case, one for analytics and one for the navigator. The static create stores the three providers
 * in a new factory. Each call to get then asks every provider for a value and passes the values to
 * a new presenter.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouritePlacesPresenter_Factory implements Factory<FavouritePlacesPresenter> {
  private Provider<GetFavouritePlacesUseCase> getFavouritePlacesUseCaseProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  /**
   * The providers are only stored here and none is called yet, so no dependency is created until
   * get runs.
   */
  public static FavouritePlacesPresenter_Factory create(
      Provider<GetFavouritePlacesUseCase> getFavouritePlacesUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider, Provider<AppNavigator> appNavigatorProvider) {
    FavouritePlacesPresenter_Factory factory = new FavouritePlacesPresenter_Factory();
    factory.getFavouritePlacesUseCaseProvider = getFavouritePlacesUseCaseProvider;
    factory.analyticsAppProvider = analyticsAppProvider;
    factory.appNavigatorProvider = appNavigatorProvider;
    return factory;
  }

  @Override
  public FavouritePlacesPresenter get() {
    // Values go to the presenter in this order: use case, analytics, navigator. A new presenter is
    // built on every call, so nothing is cached between calls.
    return new FavouritePlacesPresenter(getFavouritePlacesUseCaseProvider.get(), analyticsAppProvider.get(),
        appNavigatorProvider.get());
  }
}
