/*
 * Declares a Dagger module whose nested subcomponent and its builder form an AndroidInjector for
 * FavouritePlacesFragment, so the fragment can be injected through dagger.android.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist.di;

import com.fennovo.taxi.client.ui.user.favourites.favouritelist.FavouritePlacesFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class FavouritePlacesFragmentComponent_Bind {
  @Subcomponent
  public interface FavouritePlacesFragmentSubcomponent extends AndroidInjector<FavouritePlacesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavouritePlacesFragment> {
    }
  }
}
