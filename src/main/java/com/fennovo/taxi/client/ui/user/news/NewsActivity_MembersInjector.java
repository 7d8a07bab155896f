package com.fennovo.taxi.client.ui.user.news;

import com.fennovo.taxi.client.ui.base.AppNavigator;

import dagger.MembersInjector;

public final class NewsActivity_MembersInjector implements MembersInjector<NewsActivity> {
  @Override
  public void injectMembers(NewsActivity instance) {
    // Members are set through the static inject method below.
  }

  /**
   * The field is written directly, so appNavigator must stay accessible from this package.
   */
  public static void injectAppNavigator(NewsActivity instance, AppNavigator appNavigator) {
    instance.appNavigator = appNavigator;
  }
}
