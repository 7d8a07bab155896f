/*
 * Dagger factory that builds a new AppLocationHelper on every get call. It passes in the Context
 * that the provider returns at that moment, and the static create only wraps the constructor.
 */
package com.fennovo.taxi.client.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLocationHelper_Factory implements Factory<AppLocationHelper> {
  private Provider<Context> contextProvider;

  public AppLocationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppLocationHelper_Factory create(Provider<Context> contextProvider) {
    return new AppLocationHelper_Factory(contextProvider);
  }

  @Override
  public AppLocationHelper get() {
    return new AppLocationHelper(contextProvider.get());
  }
}
