/*
 * Dagger factory that builds a new AppPushMessagesHelper on every get() call, passing the Context
 * taken from the injected provider at that moment.
 */
package com.fennovo.taxi.client.messaging;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPushMessagesHelper_Factory implements Factory<AppPushMessagesHelper> {
  private Provider<Context> contextProvider;

  public AppPushMessagesHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPushMessagesHelper get() {
    return new AppPushMessagesHelper(contextProvider.get());
  }
}
