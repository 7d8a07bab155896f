/*
 * Supplies the promo-codes data store to Dagger by handing a PromoDao from its provider to
 * DomainModule.provideLocalPromoCodesDataStore on each get(). A null from the module becomes a
 * NullPointerException carrying the fixed message.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.promocodes.PromoCodesDataStore;
import com.fennovo.taxi.data.db.dao.PromoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalPromoDataStoreFactory implements Factory<PromoCodesDataStore> {
  private final DomainModule module;

  private final Provider<PromoDao> promoDaoProvider;

  public DomainModule_ProvideLocalPromoDataStoreFactory(DomainModule module,
      Provider<PromoDao> promoDaoProvider) {
    this.module = module;
    this.promoDaoProvider = promoDaoProvider;
  }

  public static DomainModule_ProvideLocalPromoDataStoreFactory create(DomainModule module,
      Provider<PromoDao> promoDaoProvider) {
    return new DomainModule_ProvideLocalPromoDataStoreFactory(module, promoDaoProvider);
  }

  public static PromoCodesDataStore proxyProvideLocalPromoDataStore(DomainModule instance,
      PromoDao promoDao) {
    return Preconditions.checkNotNull(instance.provideLocalPromoCodesDataStore(promoDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PromoCodesDataStore get() {
    // The DAO is requested from its provider at call time, not when the factory is created. The
    // database object is therefore resolved only once something injects the store.
    return proxyProvideLocalPromoDataStore(module, promoDaoProvider.get());
  }
}
