/*
 * Assigns the navigator of a delivery settings activity once the activity exists. injectMembers
 * fetches a navigator from the held provider each time it runs and leaves the write to the public
 * static injectNavigator.
 */
package com.fennovo.taxi.client.ui.main.order.delivery;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverySettingsActivity_MembersInjector implements MembersInjector<DeliverySettingsActivity> {
  private final Provider<ActivityNavigator> navigatorProvider;

  public DeliverySettingsActivity_MembersInjector(Provider<ActivityNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(DeliverySettingsActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(DeliverySettingsActivity instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }
}
