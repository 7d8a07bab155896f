/*
 * Supplies the HeaderInterceptor by passing SharedPreferences and a UserDataStore to
 * NetworkModule.provideHeaderInterceptor. Both values are resolved from their providers on each
 * get(), preferences first and then user store, and the module is called afresh each time. A null
 * interceptor is rejected with NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import android.content.SharedPreferences;

import com.fennovo.taxi.data.datastore.user.UserDataStore;
import com.fennovo.taxi.data.network.interceptor.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final NetworkModule module;

  /**
   * Supplies the preferences, which are the first argument to the module method.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  /**
   * Supplies the user store, which is the second argument to the module method.
   */
  private final Provider<UserDataStore> userStoreProvider;

  public NetworkModule_ProvideHeaderInterceptorFactory(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserDataStore> userStoreProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // If the preferences provider throws, the user store is never requested and no interceptor is
    // built. A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHeaderInterceptor(preferencesProvider.get(), userStoreProvider.get()),  "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideHeaderInterceptorFactory create(NetworkModule module,
      Provider<SharedPreferences> preferencesProvider,
      Provider<UserDataStore> userStoreProvider) {
    return new NetworkModule_ProvideHeaderInterceptorFactory(module, preferencesProvider, userStoreProvider);
  }

  /**
   * Static form that takes already-resolved preferences and user store, in the same order, and
   * applies the same null check.
   */
  public static HeaderInterceptor proxyProvideHeaderInterceptor(NetworkModule instance,
      SharedPreferences preferences, UserDataStore userStore) {
    return Preconditions.checkNotNull(instance.provideHeaderInterceptor(preferences, userStore),  "Cannot return null from a non-@Nullable @Provides method");
  }
}
