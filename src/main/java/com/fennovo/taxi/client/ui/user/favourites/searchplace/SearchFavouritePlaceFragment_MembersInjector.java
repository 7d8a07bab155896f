/*
 * Sets the two injected fields of SearchFavouritePlaceFragment, analyticsApp and presenter. Each
 * field has its own static method, which assigns the passed value directly.
 */
package com.fennovo.taxi.client.ui.user.favourites.searchplace;

import com.fennovo.taxi.client.analytics.AnalyticsApp;

import dagger.MembersInjector;

public final class SearchFavouritePlaceFragment_MembersInjector implements MembersInjector<SearchFavouritePlaceFragment> {

    @Override
    public void injectMembers(SearchFavouritePlaceFragment instance) {
        // Members are injected through the static methods.
    }


    /**
     * No check is made, so a null argument is stored as it is.
     */
    public static void injectAnalyticsApp(SearchFavouritePlaceFragment instance, AnalyticsApp analyticsApp) {
        instance.analyticsApp = analyticsApp;
    }

    public static void injectPresenter(SearchFavouritePlaceFragment instance, SearchFavouritePlacePresenter presenter) {
        instance.presenter = presenter;
    }
}
