/*
 * Sets the presenter field of a chat fragment after the fragment is constructed. Each
 * injectMembers call takes one presenter from the stored provider and passes it to the static
 * injectPresenter, which writes the field and checks nothing.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatWithDriverFragment_MembersInjector implements MembersInjector<ChatWithDriverFragment> {
  private final Provider<ChatWithDriverPresenter> presenterProvider;

  public ChatWithDriverFragment_MembersInjector(Provider<ChatWithDriverPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChatWithDriverFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ChatWithDriverFragment instance, ChatWithDriverPresenter presenter) {
    instance.presenter = presenter;
  }
}
