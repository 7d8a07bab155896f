/*
 * Gives an AddFavouritePlacesFragment its AddFavouritePlacesPresenter. The static injectPresenter
 * writes the presenter field directly, so that field cannot be private, and a null argument is
 * stored as is.
 */
package com.fennovo.taxi.client.ui.user.favourites.addplace;

import dagger.MembersInjector;

public final class AddFavouritePlacesFragment_MembersInjector implements MembersInjector<AddFavouritePlacesFragment> {
    @Override
    public void injectMembers(AddFavouritePlacesFragment instance) {
        // Members are set through the static inject methods below.
    }


    public static void injectPresenter(AddFavouritePlacesFragment instance, AddFavouritePlacesPresenter presenter) {
        instance.presenter = presenter;
    }
}
