/*
 * Gives a SearchPlaceActivity its ActivityNavigator: injectNavigator writes the navigator into the
 * activity's field, while injectMembers leaves the instance untouched.
 */
package com.fennovo.taxi.client.ui.main.searchplace;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

public final class SearchPlaceActivity_MembersInjector implements MembersInjector<SearchPlaceActivity> {
  @Override
  public void injectMembers(SearchPlaceActivity instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectNavigator(SearchPlaceActivity instance, ActivityNavigator navigator) {
    instance.activityNavigator = navigator;
  }
}
