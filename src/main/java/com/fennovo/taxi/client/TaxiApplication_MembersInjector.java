/*
 * Fills four fields of an already constructed TaxiApplication: a DispatchingAndroidInjector for
 * activities, one for services, a ReleaseLogTree and a CrashlyticsApp. The constructor only keeps
 * one javax.inject Provider per field. injectMembers pulls a value from each provider at the time
 * of the call and passes it to a static setter, and those setters can also be called on their own
 * with values already in hand. The setters assign the fields directly from another class in the
 * same package, so those TaxiApplication fields cannot be private.
 */
package com.fennovo.taxi.client;

import android.app.Activity;
import android.app.Service;

import com.fennovo.taxi.client.crashreporting.CrashlyticsApp;
import com.fennovo.taxi.client.utils.ReleaseLogTree;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TaxiApplication_MembersInjector implements MembersInjector<TaxiApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<ReleaseLogTree> logReleaseTreeProvider;

  private final Provider<CrashlyticsApp> crashlyticsProvider;

  public TaxiApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<ReleaseLogTree> logReleaseTreeProvider,
      Provider<CrashlyticsApp> crashlyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.logReleaseTreeProvider = logReleaseTreeProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  public static MembersInjector<TaxiApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> androidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<ReleaseLogTree> logReleaseTreeProvider,
      Provider<CrashlyticsApp> crashlyticsProvider) {
    return new TaxiApplication_MembersInjector(androidInjectorProvider, dispatchingServiceInjectorProvider, logReleaseTreeProvider, crashlyticsProvider);
  }

  @Override
  public void injectMembers(TaxiApplication instance) {
    // Each provider is asked once per injectMembers call, in this order. Since the fields are
    // plain assignments, a second call overwrites all four with whatever the providers return
    // then.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectLogReleaseTree(instance, logReleaseTreeProvider.get());
    injectCrashlytics(instance, crashlyticsProvider.get());
  }

  /**
   * The setters do no null check, so a null value is stored as given.
   */
  public static void injectAndroidInjector(TaxiApplication instance,
      DispatchingAndroidInjector<Activity> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectDispatchingServiceInjector(TaxiApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectLogReleaseTree(TaxiApplication instance, ReleaseLogTree logReleaseTree) {
    instance.logReleaseTree = logReleaseTree;
  }

  public static void injectCrashlytics(TaxiApplication instance, CrashlyticsApp crashlytics) {
    instance.crashlytics = crashlytics;
  }
}
