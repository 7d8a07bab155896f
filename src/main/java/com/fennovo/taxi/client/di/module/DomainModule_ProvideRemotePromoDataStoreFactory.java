/*
 * Creates PromoCodesDataStore instances by handing a V5RetrofitService to
 * DomainModule.provideRemotePromoCodesDataStore. The provider is stored unresolved and queried on
 * each get. Its value goes to the static provideRemotePromoDataStore, which runs the module method
 * and turns a null return into a NullPointerException.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.promocodes.PromoCodesDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemotePromoDataStoreFactory implements Factory<PromoCodesDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemotePromoDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PromoCodesDataStore get() {
    return provideRemotePromoDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemotePromoDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemotePromoDataStoreFactory(module, serviceProvider);
  }

  /**
   * Static, so a caller holding a service can get the checked module result without a factory
   * instance.
   */
  public static PromoCodesDataStore provideRemotePromoDataStore(DomainModule instance,
      V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemotePromoCodesDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
