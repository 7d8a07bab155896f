/*
 * Sets three SplashActivity fields, the crash reporter, the deep-linking helper and the presenter,
 * each through its own static method. Every method only assigns one field, so the three can be
 * called in any order, and injectMembers itself sets none of them.
 */
package com.fennovo.taxi.client.ui.splash;

import com.fennovo.taxi.client.crashreporting.CrashlyticsApp;
import com.fennovo.taxi.data.mobileservices.deeplinking.DeepLinkingHelper;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  @Override
  public void injectMembers(SplashActivity instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectCrashlytics(SplashActivity instance, CrashlyticsApp crashlytics) {
    instance.crashlytics = crashlytics;
  }

  public static void injectDeepLinking(SplashActivity instance, DeepLinkingHelper deepLinkingHelper) {
    instance.deepLinkingHelper = deepLinkingHelper;
  }

  public static void injectPresenter(SplashActivity instance, SplashPresenter presenter) {
    instance.presenter = presenter;
  }
}
