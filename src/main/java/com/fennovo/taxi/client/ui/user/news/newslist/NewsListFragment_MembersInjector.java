/*
 * Assigns a NewsListPresenter and an AnalyticsApp to a NewsListFragment through two static
 * setters. injectMembers sets nothing, so a field stays unset unless its setter is called.
 */
package com.fennovo.taxi.client.ui.user.news.newslist;

import com.fennovo.taxi.client.analytics.AnalyticsApp;

import dagger.MembersInjector;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  @Override
  public void injectMembers(NewsListFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectPresenter(NewsListFragment instance, NewsListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsApp(NewsListFragment instance, AnalyticsApp analyticsApp) {
    instance.analyticsApp = analyticsApp;
  }
}
