/*
 * Supplies the ViewModel for the favourite places screen by passing the favourite-places use case,
 * the analytics object and the navigator to the module's provideViewModel. The constructor, or the
 * static create that wraps it, stores the module and three providers. get resolves the providers
 * on each call and routes the results through the static provideViewModel, which rejects a null
 * result.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist.di;

import androidx.lifecycle.ViewModel;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.places.GetFavouritePlacesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouritePlacesFragmentComponent_ProvideViewModel_ProvideFavouritePlacesPresenterFactory implements Factory<ViewModel> {
  /**
   * All fields are final, so the module and the providers stay fixed once the factory is built.
   */
  private final FavouritePlacesFragmentComponent.ProvideViewModel model;

  private final Provider<GetFavouritePlacesUseCase> getFavouritePlacesUseCaseProvider;

  private final Provider<AnalyticsApp> analyticsAppProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  public FavouritePlacesFragmentComponent_ProvideViewModel_ProvideFavouritePlacesPresenterFactory(
      FavouritePlacesFragmentComponent.ProvideViewModel model,
      Provider<GetFavouritePlacesUseCase> getFavouritePlacesUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    this.model = model;
    this.getFavouritePlacesUseCaseProvider = getFavouritePlacesUseCaseProvider;
    this.analyticsAppProvider = analyticsAppProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public ViewModel get() {
    // The three providers are queried in order on every call, and each call goes back to the
    // module for its ViewModel.
    return provideViewModel(model, getFavouritePlacesUseCaseProvider.get(), analyticsAppProvider.get(), appNavigatorProvider.get());
  }

  /**
   * Does the same as the constructor and adds no checks or caching.
   */
  public static FavouritePlacesFragmentComponent_ProvideViewModel_ProvideFavouritePlacesPresenterFactory create(
      FavouritePlacesFragmentComponent.ProvideViewModel model,
      Provider<GetFavouritePlacesUseCase> getFavouritePlacesUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider,
      Provider<AppNavigator> appNavigatorProvider) {
    return new FavouritePlacesFragmentComponent_ProvideViewModel_ProvideFavouritePlacesPresenterFactory(model, getFavouritePlacesUseCaseProvider, analyticsAppProvider, appNavigatorProvider);
  }

  public static ViewModel provideViewModel(FavouritePlacesFragmentComponent.ProvideViewModel instance,
      GetFavouritePlacesUseCase useCase, AnalyticsApp analyticsApp, AppNavigator appNavigator) {
    // A null from the module's method becomes a NullPointerException with this message rather than
    // being returned.
    return Preconditions.checkNotNull(instance.provideViewModel(useCase, analyticsApp, appNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
