/*
 * Supplies GeoTokenRepository by passing two GeoTokenDataStore values to
 * DomainModule.provideGeoTokenRepository. get() draws one store from each provider, and the static
 * proxy calls the module with them and null-checks the result.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore;
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideGeoTokenRepositoryFactory implements Factory<GeoTokenRepository> {
  private final DomainModule module;

  private final Provider<GeoTokenDataStore> geoTokenDataStoreProvider;

  /**
   * This has the same type as the first provider, so the compiler cannot catch the two being
   * swapped; the second constructor argument always lands in the module's second parameter.
   */
  private final Provider<GeoTokenDataStore> geoTokenDataStoreProvider2;

  public DomainModule_ProvideGeoTokenRepositoryFactory(DomainModule module,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider2) {
    this.module = module;
    this.geoTokenDataStoreProvider = geoTokenDataStoreProvider;
    this.geoTokenDataStoreProvider2 = geoTokenDataStoreProvider2;
  }

  @Override
  public GeoTokenRepository get() {
    // The first provider is queried before the second; if both return the same instance, the
    // module receives it twice.
    return proxyProvideGeoTokenRepository(module, geoTokenDataStoreProvider.get(), geoTokenDataStoreProvider2.get());
  }

  public static DomainModule_ProvideGeoTokenRepositoryFactory create(DomainModule module,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider,
      Provider<GeoTokenDataStore> geoTokenDataStoreProvider2) {
    return new DomainModule_ProvideGeoTokenRepositoryFactory(module, geoTokenDataStoreProvider, geoTokenDataStoreProvider2);
  }

  public static GeoTokenRepository proxyProvideGeoTokenRepository(DomainModule instance,
      GeoTokenDataStore geoTokenDataStore, GeoTokenDataStore geoTokenDataStore2) {
    // A null repository raises NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideGeoTokenRepository(geoTokenDataStore, geoTokenDataStore2), "Cannot return null from a non-@Nullable @Provides method");
  }
}
