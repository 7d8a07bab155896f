/*
 * Fills the navigator field of a chat activity that already exists. The injector keeps a provider
 * and asks it for a value on every injectMembers call. It then hands that value to the static
 * setter, which callers can also use directly.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatWithDriverActivity_MembersInjector implements MembersInjector<ChatWithDriverActivity> {
  private final Provider<ActivityNavigator> navigatorProvider;

  public ChatWithDriverActivity_MembersInjector(Provider<ActivityNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(ChatWithDriverActivity instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ChatWithDriverActivity instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }
}
