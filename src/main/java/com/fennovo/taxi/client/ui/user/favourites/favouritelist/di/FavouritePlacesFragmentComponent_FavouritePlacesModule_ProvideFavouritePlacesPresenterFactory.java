/*
 * Supplies a FavouritePlacesPresenter by calling the module's providePresenter with a
 * ViewModelProvider.Factory and the fragment itself. The constructor keeps the module and two
 * providers. get takes one value from each provider and hands them to the static
 * provideFavouritePlacesPresenter, which can also be called directly with ready values.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist.di;

import androidx.lifecycle.ViewModelProvider;

import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesFragment;
import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavouritePlacesFragmentComponent_FavouritePlacesModule_ProvideFavouritePlacesPresenterFactory implements Factory<FavouritePlacesPresenter> {
  private FavouritePlacesFragmentComponent.FavouritePlacesModule module;

  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<FavouritePlacesFragment> fragmentProvider;

  public FavouritePlacesFragmentComponent_FavouritePlacesModule_ProvideFavouritePlacesPresenterFactory(
      FavouritePlacesFragmentComponent.FavouritePlacesModule module,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FavouritePlacesFragment> fragmentProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FavouritePlacesPresenter get() {
    // Both providers are asked again on every call, so whatever factory and fragment they return
    // at that moment reach the module.
    return provideFavouritePlacesPresenter(module, viewModelFactoryProvider.get(), fragmentProvider.get());
  }

  public static FavouritePlacesPresenter provideFavouritePlacesPresenter(
      FavouritePlacesFragmentComponent.FavouritePlacesModule instance,
      ViewModelProvider.Factory viewModelFactory, FavouritePlacesFragment fragment) {
    // A null from providePresenter becomes a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providePresenter(viewModelFactory, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
