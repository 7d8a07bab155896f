/*
 * Dagger factory for AppNavigator. It keeps providers for an ActivityNavigator and the analytics
 * object, and on each get() constructs a new AppNavigator from one value of each. The static
 * create method is an alternative to calling the constructor.
 */
package com.fennovo.taxi.client.ui.base;

import com.fennovo.taxi.client.analytics.AnalyticsApp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppNavigator_Factory implements Factory<AppNavigator> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<AnalyticsApp> analyticsAppProvider;

  public AppNavigator_Factory(Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  public static AppNavigator_Factory create(
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    return new AppNavigator_Factory(activityNavigatorProvider, analyticsAppProvider);
  }

  @Override
  public AppNavigator get() {
    // Both providers are resolved at get() time, not at construction, so nothing is created until
    // a navigator is requested.
    return new AppNavigator(activityNavigatorProvider.get(), analyticsAppProvider.get());
  }
}
