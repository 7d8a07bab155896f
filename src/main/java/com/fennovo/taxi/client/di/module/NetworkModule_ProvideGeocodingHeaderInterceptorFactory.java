/*
 * Supplies the GeocodingHeaderInterceptor by passing SharedPreferences from its provider to
 * NetworkModule.provideGeocodingHeaderInterceptor. The preferences are resolved and the module is
 * called on every get(). A null interceptor throws NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.network.interceptor.GeocodingHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGeocodingHeaderInterceptorFactory implements Factory<GeocodingHeaderInterceptor> {
  private final NetworkModule module;

  /**
   * Source of the SharedPreferences instance, which is the only input the module method receives.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  public NetworkModule_ProvideGeocodingHeaderInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public GeocodingHeaderInterceptor get() {
    // A failure in the preferences provider stops the call before the module runs. A null
    // interceptor is turned into a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGeocodingHeaderInterceptor(preferencesProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGeocodingHeaderInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new NetworkModule_ProvideGeocodingHeaderInterceptorFactory(module, preferencesProvider);
  }

  /**
   * Takes the preferences directly and applies the same null check.
   */
  public static GeocodingHeaderInterceptor proxyProvideGeocodingHeaderInterceptor(
      NetworkModule instance, SharedPreferences preferences) {
    return Preconditions.checkNotNull(instance.provideGeocodingHeaderInterceptor(preferences),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
