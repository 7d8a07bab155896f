/*
 * Produces a Retrofit instance by handing a Retrofit.Builder and an OkHttpClient to
 * NetworkModule.provideV4EndpointRetrofit. The builder and the client come from separate
 * providers, resolved builder first on each get(), and the module decides how they are combined.
 * The resulting Retrofit is the type the V4RetrofitService factory consumes.
 */
package com.fennovo.taxi.client.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideV4EndpointRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  /**
   * Typed only as OkHttpClient, so which of the two client factories in this package feeds it is
   * fixed where create() is called, not here.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideV4EndpointRetrofitFactory(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static NetworkModule_ProvideV4EndpointRetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideV4EndpointRetrofitFactory(module, retrofitBuilderProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideV4EndpointRetrofit(NetworkModule instance, Retrofit.Builder builder,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module method raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideV4EndpointRetrofit(builder, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return proxyProvideV4EndpointRetrofit(module, retrofitBuilderProvider.get(), okHttpClientProvider.get());
  }
}
