/*
 * Gives a delivery settings fragment its presenter after construction. Each injectMembers call
 * takes a new value from the provider and stores it through injectPresenter, replacing any
 * presenter already in the field.
 */
package com.fennovo.taxi.client.ui.main.order.delivery;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverySettingsFragment_MembersInjector implements MembersInjector<DeliverySettingsFragment> {
  private final Provider<DeliverySettingsPresenter> presenterProvider;

  public DeliverySettingsFragment_MembersInjector(Provider<DeliverySettingsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeliverySettingsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DeliverySettingsFragment instance, DeliverySettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
