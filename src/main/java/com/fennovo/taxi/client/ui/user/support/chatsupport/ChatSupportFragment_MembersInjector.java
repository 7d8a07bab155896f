/*
 * Assigns an AnalyticsApp and a ChatSupportPresenter to a ChatSupportFragment's fields through two
 * independent static setters, which a caller may invoke in either order.
 */
package com.fennovo.taxi.client.ui.user.support.chatsupport;

import com.fennovo.taxi.client.analytics.AnalyticsApp;

import dagger.MembersInjector;

public final class ChatSupportFragment_MembersInjector implements MembersInjector<ChatSupportFragment> {
  @Override
  public void injectMembers(ChatSupportFragment instance) {
  }

  public static void injectAnalyticsApp(ChatSupportFragment instance, AnalyticsApp analyticsApp) {
    // Only the analyticsApp field changes here; the presenter is set separately by
    // injectPresenter.
    instance.analyticsApp = analyticsApp;
  }

  public static void injectPresenter(ChatSupportFragment instance, ChatSupportPresenter presenter) {
    instance.presenter = presenter;
  }
}
