/*
 * Supplies the Gson instance from NetworkModule.provideGson, which needs no inputs. Each get()
 * calls the module again and rejects a null result.
 */
package com.fennovo.taxi.client.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // A null Gson raises NullPointerException here, with this message.
    return Preconditions.checkNotNull(
        module.provideGson(),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
