/*
 * Dagger members injector for MessagesDebugFragment. Its static injectPresenter assigns the given
 * presenter to the fragment's presenter field, so that field cannot be private.
 */
package com.fennovo.taxi.client.ui.debug.messagesdebug;

import dagger.MembersInjector;

public final class MessagesDebugFragment_MembersInjector
    implements MembersInjector<MessagesDebugFragment> {
  @Override
  public void injectMembers(MessagesDebugFragment instance) {
  }

  public static void injectPresenter(
      MessagesDebugFragment instance, MessagesDebugPresenter presenter) {
    instance.presenter = presenter;
  }
}
