/*
 * Injects dependencies into DebugActivity: the static injectNavigator assigns the given
 * AppNavigator directly to the activity's non-private appNavigator field.
 */
package com.fennovo.taxi.client.ui.debug;

import com.fennovo.taxi.client.ui.base.AppNavigator;

import dagger.MembersInjector;

public final class DebugActivity_MembersInjector implements MembersInjector<DebugActivity> {
  @Override
  public void injectMembers(DebugActivity instance) {
  }

  public static void injectNavigator(DebugActivity instance, AppNavigator navigator) {
    instance.appNavigator = navigator;
  }
}
