/*
 * Lets a dependency injector fill the presenter field of FavouritePlacesFragment: injectPresenter
 * writes the given presenter straight into the fragment, with no null check.
 */
package com.fennovo.taxi.client.ui.user.favourites.favouritelist;

import dagger.MembersInjector;

public final class FavouritePlacesFragment_MembersInjector
    implements MembersInjector<FavouritePlacesFragment> {
  @Override
  public void injectMembers(FavouritePlacesFragment instance) {
    // Members are injected through the static methods.
  }

  public static void injectPresenter(FavouritePlacesFragment instance,
      FavouritePlacesPresenter presenter) {
    instance.presenter = presenter;
  }
}
