/*
 * Hands out LocalizationDataStore objects made by DomainModule.provideRemoteLocaleationDataStore
 * from a V5RetrofitService. The service provider is captured at construction and only asked for a
 * value inside get. The static provideRemoteLocalizationDataStore then does the module call and
 * the null check, and direct callers of that method must supply the service themselves.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.localization.LocalizationDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteLocalizationDataStoreFactory implements Factory<LocalizationDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteLocalizationDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LocalizationDataStore get() {
    // A fresh provider lookup happens on every get call, so each request goes through the module
    // method again.
    return provideRemoteLocalizationDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteLocalizationDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteLocalizationDataStoreFactory(module, serviceProvider);
  }

  public static LocalizationDataStore provideRemoteLocalizationDataStore(DomainModule instance,
      V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemoteLocaleationDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
