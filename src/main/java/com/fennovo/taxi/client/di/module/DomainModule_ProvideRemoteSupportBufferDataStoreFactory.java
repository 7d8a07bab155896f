/*
 * Supplies a RemoteSupportBufferDataStore by passing an application, a context and an OkHttpClient
 * to DomainModule.provideRemoteSupportBufferDataStore. The three providers are stored at
 * construction and queried only inside get(), so every call fetches fresh values from them and
 * invokes the module method again; this class caches nothing. The static proxy makes the same
 * non-null-checked call with values already resolved.
 */
package com.fennovo.taxi.client.di.module;

import android.content.Context;

import com.fennovo.taxi.client.TaxiApplication;
import com.fennovo.taxi.data.datastore.supportChat.RemoteSupportBufferDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteSupportBufferDataStoreFactory implements Factory<RemoteSupportBufferDataStore> {
  private final DomainModule module;

  private final Provider<TaxiApplication> applicationProvider;

  private final Provider<Context> contextProvider;

  private final Provider<okhttp3.OkHttpClient> okHttpClientProvider;

  public DomainModule_ProvideRemoteSupportBufferDataStoreFactory(DomainModule module,
      Provider<TaxiApplication> applicationProvider, Provider<Context> contextProvider,
      Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RemoteSupportBufferDataStore get() {
    // Arguments are pulled left to right: application, then context, then client. If any provider
    // throws, the later providers and the module method are never reached. A null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideRemoteSupportBufferDataStore(applicationProvider.get(), contextProvider.get(), okHttpClientProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor and touches no provider, so nothing is built until get() runs.
   */
  public static DomainModule_ProvideRemoteSupportBufferDataStoreFactory create(DomainModule module, Provider<TaxiApplication> applicationProvider, Provider<Context> contextProvider, Provider<okhttp3.OkHttpClient> okHttpClientProvider) {
    return new DomainModule_ProvideRemoteSupportBufferDataStoreFactory(module, applicationProvider, contextProvider, okHttpClientProvider);
  }

  /**
   * Applies the same null rule as get(), but the caller passes the three values directly instead
   * of providers.
   */
  public static RemoteSupportBufferDataStore proxyProvideRemoteSupportBufferDataStore(DomainModule instance, TaxiApplication application, Context context, okhttp3.OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideRemoteSupportBufferDataStore(application, context, okHttpClient),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
