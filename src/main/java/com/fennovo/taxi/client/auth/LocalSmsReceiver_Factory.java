/*
 * Builds LocalSmsReceiver instances for the dependency graph from a supplied Context provider.
 */
package com.fennovo.taxi.client.auth;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalSmsReceiver_Factory implements Factory<LocalSmsReceiver> {
  private Provider<Context> contextProvider;

  public LocalSmsReceiver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalSmsReceiver get() {
    // Each call asks the provider afresh, so every receiver gets whatever Context the provider
    // returns at that moment.
    return new LocalSmsReceiver(contextProvider.get());
  }
}
