/*
 * Supplies a Retrofit.Builder made by NetworkModule.provideRetrofitBuilder from a Gson instance, a
 * LoginDataStore and a Context. The factory holds the module plus one provider per argument. It
 * resolves all three only when get() is called, in the order Gson, LoginDataStore, Context. Its
 * result type, Retrofit.Builder, is what the V4 and V5 endpoint factories in this package take as
 * input.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.google.gson.Gson;
import com.fennovo.taxi.data.datastore.login.LoginDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<LoginDataStore> loginDataStoreProvider;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideRetrofitBuilderFactory(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<LoginDataStore> loginDataStoreProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.loginDataStoreProvider = loginDataStoreProvider;
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideRetrofitBuilderFactory create(NetworkModule module,
      Provider<Gson> gsonProvider, Provider<LoginDataStore> loginDataStoreProvider,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideRetrofitBuilderFactory(module, gsonProvider, loginDataStoreProvider, contextProvider);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(NetworkModule instance, Gson gson,
      LoginDataStore loginDataStore, Context context) {
    // A null builder from the module method is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(gson, loginDataStore, context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder(module, gsonProvider.get(), loginDataStoreProvider.get(), contextProvider.get());
  }
}
