/*
 * Hands a FavouritePlacesActivity its ActivityNavigator. The static injectNavigator writes the
 * activityNavigator field directly, with no null check, replacing any earlier value.
 */
package com.fennovo.taxi.client.ui.user.favourites;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

public final class FavouritePlacesActivity_MembersInjector implements MembersInjector<FavouritePlacesActivity> {
    @Override
    public void injectMembers(FavouritePlacesActivity instance) {
        // Members are set through the static inject methods below.
    }


    public static void injectNavigator(FavouritePlacesActivity instance, ActivityNavigator activityNavigator) {
        instance.activityNavigator = activityNavigator;
    }
}
