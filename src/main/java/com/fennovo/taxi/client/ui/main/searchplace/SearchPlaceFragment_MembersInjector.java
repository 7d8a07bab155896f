/*
 * Fills two fields of a SearchPlaceFragment, the analytics object and the presenter, through
 * separate static methods. Each method only assigns its own field, so either may be called first,
 * and injectMembers sets nothing.
 */
package com.fennovo.taxi.client.ui.main.searchplace;

import com.fennovo.taxi.client.analytics.AnalyticsApp;

import dagger.MembersInjector;

public final class SearchPlaceFragment_MembersInjector implements MembersInjector<SearchPlaceFragment> {
  @Override
  public void injectMembers(SearchPlaceFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectAnalytics(SearchPlaceFragment instance, AnalyticsApp analyticsApp) {
    instance.analyticsApp = analyticsApp;
  }

  public static void injectPresenter(SearchPlaceFragment instance, SearchPlacePresenter presenter) {
    instance.presenter = presenter;
  }
}
