/*
 * Creates PromoCodesRepositoryImpl instances from two providers of the same promo codes store
 * type. Each get call reads both and passes them to the repository constructor in field order.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.promocodes.PromoCodesDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesRepositoryImpl_Factory implements Factory<PromoCodesRepositoryImpl> {
  private Provider<PromoCodesDataStore> promoCodesDataStore;

  /**
   * Only its position in the constructor tells it apart from promoCodesDataStore.
   */
  private Provider<PromoCodesDataStore> alternatePromoCodesDataStore;

  public PromoCodesRepositoryImpl_Factory(
      Provider<PromoCodesDataStore> promoCodesDataStore,
      Provider<PromoCodesDataStore> alternatePromoCodesDataStore) {
    this.promoCodesDataStore = promoCodesDataStore;
    this.alternatePromoCodesDataStore = alternatePromoCodesDataStore;
  }

  @Override
  public PromoCodesRepositoryImpl get() {
    return new PromoCodesRepositoryImpl(promoCodesDataStore.get(), alternatePromoCodesDataStore.get());
  }
}
