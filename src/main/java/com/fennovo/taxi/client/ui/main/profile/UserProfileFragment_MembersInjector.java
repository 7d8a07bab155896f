/*
 * Injects two fields into a user profile fragment, the analytics object and the presenter, each
 * taken from its own provider.
 */
package com.fennovo.taxi.client.ui.main.profile;

import com.fennovo.taxi.client.analytics.AnalyticsApp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<AnalyticsApp> analyticsAppProvider;

  private final Provider<UserProfilePresenter> presenterProvider;

  public UserProfileFragment_MembersInjector(Provider<AnalyticsApp> analyticsAppProvider,
      Provider<UserProfilePresenter> presenterProvider) {
    this.analyticsAppProvider = analyticsAppProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Analytics is resolved and assigned before the presenter provider is asked. So if the presenter
   * provider throws, the fragment has analytics set while its presenter is left unchanged.
   */
  @Override
  public void injectMembers(UserProfileFragment instance) {
    injectAnalyticsApp(instance, analyticsAppProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAnalyticsApp(UserProfileFragment instance, AnalyticsApp analyticsApp) {
    instance.analyticsApp = analyticsApp;
  }

  public static void injectPresenter(UserProfileFragment instance, UserProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
