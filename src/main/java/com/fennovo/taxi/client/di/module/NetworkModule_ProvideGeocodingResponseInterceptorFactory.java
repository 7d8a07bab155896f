/*
 * Supplies the GeocodingResponseInterceptor by handing SharedPreferences from its provider to
 * NetworkModule.provideGeocodingResponseInterceptor. The preferences are looked up and the module
 * is called on every get(). A null interceptor raises NullPointerException with the fixed message.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.network.interceptor.GeocodingResponseInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGeocodingResponseInterceptorFactory implements Factory<GeocodingResponseInterceptor> {
  private final NetworkModule module;

  /**
   * The only input the module method receives for building the response interceptor.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_ProvideGeocodingResponseInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GeocodingResponseInterceptor get() {
    // The preferences are resolved first. A null return from the module fails here instead of
    // reaching the client factory that consumes the interceptor.
    return Preconditions.checkNotNull(
        module.provideGeocodingResponseInterceptor(preferencesProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGeocodingResponseInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_ProvideGeocodingResponseInterceptorFactory(module, preferencesProvider);
  }

  /**
   * Takes the preferences directly and checks the result the same way.
   */
  public static GeocodingResponseInterceptor proxyProvideGeocodingResponseInterceptor(
      NetworkModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideGeocodingResponseInterceptor(preferences),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
