/*
 * Dagger factory that builds a new ActivityNavigator around the AppCompatActivity supplied by its
 * provider each time get() is called.
 */
package com.fennovo.taxi.client.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityNavigator_Factory implements Factory<ActivityNavigator> {
  private final Provider<AppCompatActivity> activityProvider;

  public ActivityNavigator_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Only wraps the given provider; no activity is requested until get() runs.
   */
  public static ActivityNavigator_Factory create(Provider<AppCompatActivity> activityProvider) {
    return new ActivityNavigator_Factory(activityProvider);
  }

  @Override
  public ActivityNavigator get() {
    return new ActivityNavigator(activityProvider.get());
  }
}
