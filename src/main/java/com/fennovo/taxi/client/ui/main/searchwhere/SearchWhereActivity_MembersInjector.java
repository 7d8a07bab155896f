/*
 * Assigns an ActivityNavigator to a SearchWhereActivity through injectNavigator. Because
 * injectMembers leaves the activity unchanged, the field stays unset until injectNavigator is
 * called.
 */
package com.fennovo.taxi.client.ui.main.searchwhere;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

public final class SearchWhereActivity_MembersInjector implements MembersInjector<SearchWhereActivity> {
  @Override
  public void injectMembers(SearchWhereActivity instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectNavigator(SearchWhereActivity instance, ActivityNavigator navigator) {
    instance.activityNavigator = navigator;
  }
}
