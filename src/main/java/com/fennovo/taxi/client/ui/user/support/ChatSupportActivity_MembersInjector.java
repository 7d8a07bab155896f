/*
 * Implements MembersInjector for ChatSupportActivity without assigning any of its fields.
 */
package com.fennovo.taxi.client.ui.user.support;

import dagger.MembersInjector;

public final class ChatSupportActivity_MembersInjector implements MembersInjector<ChatSupportActivity> {
  @Override
  public void injectMembers(ChatSupportActivity instance) {
  }
}
