/*
 * Gives SelectPlaceActivity its ActivityNavigator: injectNavigator writes the passed navigator
 * into the activity's navigator field with no null check, so whatever value the injector passes is
 * stored.
 */
package com.fennovo.taxi.client.ui.user.favourites.select;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

public final class SelectPlaceActivity_MembersInjector implements MembersInjector<SelectPlaceActivity> {

    @Override
    public void injectMembers(SelectPlaceActivity instance) {
        // Members are injected through the static methods.
    }


    public static void injectNavigator(SelectPlaceActivity instance, ActivityNavigator navigator) {
        instance.navigator = navigator;
    }
}
