/*
 * Assigns a NewsDetailsPresenter and an AnalyticsApp to a NewsDetailsFragment through two
 * independent static setters. injectMembers leaves the fragment untouched, so each field is set
 * only when its own static method runs.
 */
package com.fennovo.taxi.client.ui.user.news.newdetail;

import com.fennovo.taxi.client.analytics.AnalyticsApp;

import dagger.MembersInjector;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectPresenter(NewsDetailsFragment instance, NewsDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsApp(NewsDetailsFragment instance, AnalyticsApp analyticsApp) {
    instance.analyticsApp = analyticsApp;
  }
}
