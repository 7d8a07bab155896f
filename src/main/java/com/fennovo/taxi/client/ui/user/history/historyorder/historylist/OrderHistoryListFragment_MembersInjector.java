/*
 * Sets the presenter and activityNavigator fields on an OrderHistoryListFragment through two
 * static methods. injectMembers assigns nothing, so each field stays as it was unless its own
 * static method is called.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historylist;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

public final class OrderHistoryListFragment_MembersInjector implements MembersInjector<OrderHistoryListFragment> {
  @Override
  public void injectMembers(OrderHistoryListFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectPresenter(OrderHistoryListFragment instance,
      OrderHistoryListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(OrderHistoryListFragment instance, ActivityNavigator navigator) {
    instance.activityNavigator = navigator;
  }
}
