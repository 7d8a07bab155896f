/*
 * Dagger factory for LinksNavigator. It takes the same two dependencies as the app navigator
 * factory: an ActivityNavigator and the analytics object. Each get() reads both providers and
 * returns a new LinksNavigator.
 */
package com.fennovo.taxi.client.ui.base;

import com.fennovo.taxi.client.analytics.AnalyticsApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinksNavigator_Factory implements Factory<LinksNavigator> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<AnalyticsApp> analyticsAppProvider;

  public LinksNavigator_Factory(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  public static LinksNavigator_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    return new LinksNavigator_Factory(activityNavigatorProvider, analyticsAppProvider);
  }

  @Override
  public LinksNavigator get() {
    // A new LinksNavigator is built on each call, so two callers of get() never share an instance
    // from this factory.
    return new LinksNavigator(activityNavigatorProvider.get(), analyticsAppProvider.get());
  }
}
