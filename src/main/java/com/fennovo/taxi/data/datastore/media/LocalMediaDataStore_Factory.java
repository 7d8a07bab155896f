/*
 * Builds a LocalMediaDataStore from the Context supplied by the provider. Each get() call asks the
 * provider again and constructs a new instance, without caching anything.
 */
package com.fennovo.taxi.data.datastore.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalMediaDataStore_Factory implements Factory<LocalMediaDataStore> {
  private final Provider<Context> contextProvider;

  public LocalMediaDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalMediaDataStore get() {
    return new LocalMediaDataStore(contextProvider.get());
  }
}
