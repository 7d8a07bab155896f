/*
 * Injects the activity navigator into AddressSuggestionActivity: the static injectNavigator writes
 * the given ActivityNavigator to the activity's activityNavigator field, which therefore cannot be
 * private.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

public final class AddressSuggestionActivity_MembersInjector
    implements MembersInjector<AddressSuggestionActivity> {
  @Override
  public void injectMembers(AddressSuggestionActivity instance) {
  }

  public static void injectNavigator(
      AddressSuggestionActivity instance, ActivityNavigator navigator) {
    instance.activityNavigator = navigator;
  }
}
