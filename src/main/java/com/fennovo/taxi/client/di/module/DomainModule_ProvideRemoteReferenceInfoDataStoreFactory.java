/*
 * Supplies a ReferenceInfoDataStore by calling DomainModule.provideRemoteReferenceInfoDataStore
 * with a V5RetrofitService. Construction only records the module and the service provider. Each
 * get resolves the service, then the static provideRemoteReferenceInfoDataStore performs the
 * module call, so a null from the module surfaces as a NullPointerException with the fixed message
 * rather than as a null injection.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.environment.referenceinfo.ReferenceInfoDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemoteReferenceInfoDataStoreFactory implements Factory<ReferenceInfoDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemoteReferenceInfoDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ReferenceInfoDataStore get() {
    // The service is fetched on each call, so each get runs the module method once more.
    return provideRemoteReferenceInfoDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemoteReferenceInfoDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemoteReferenceInfoDataStoreFactory(module, serviceProvider);
  }

  public static ReferenceInfoDataStore provideRemoteReferenceInfoDataStore(DomainModule instance,
      V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemoteReferenceInfoDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
