/*
 * Supplies PaymentCardsRepositoryImpl instances from four providers: two for the payment cards
 * store, one for the single payment card store and one for the user store. Each get call reads all
 * four in field order and passes the values to the repository constructor, and create only
 * forwards its arguments to the constructor.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.datastore.user.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardsRepositoryImpl_Factory implements Factory<PaymentCardsRepositoryImpl> {
  private final Provider<PaymentCardsDataStore> paymentCardsDataStore;

  /**
   * Shares its type with paymentCardsDataStore, so the two are matched to the repository's
   * parameters by position alone, and a swapped order would still compile.
   */
  private final Provider<PaymentCardsDataStore> secondPaymentCardsDataStore;

  private final Provider<PaymentCardDataStore> paymentCardDataStore;

  private final Provider<UserDataStore> userDataStore;

  public PaymentCardsRepositoryImpl_Factory(Provider<PaymentCardsDataStore> paymentCardsDataStore, Provider<PaymentCardsDataStore> secondPaymentCardsDataStore, Provider<PaymentCardDataStore> paymentCardDataStore, Provider<UserDataStore> userDataStore) {
    this.paymentCardsDataStore = paymentCardsDataStore;
    this.secondPaymentCardsDataStore = secondPaymentCardsDataStore;
    this.paymentCardDataStore = paymentCardDataStore;
    this.userDataStore = userDataStore;
  }

  @Override
  public PaymentCardsRepositoryImpl get() {
    return new PaymentCardsRepositoryImpl(paymentCardsDataStore.get(), secondPaymentCardsDataStore.get(), paymentCardDataStore.get(), userDataStore.get());
  }

  public static PaymentCardsRepositoryImpl_Factory create(Provider<PaymentCardsDataStore> paymentCardsDataStore, Provider<PaymentCardsDataStore> secondPaymentCardsDataStore, Provider<PaymentCardDataStore> paymentCardDataStore, Provider<UserDataStore> userDataStore) {
    return new PaymentCardsRepositoryImpl_Factory(paymentCardsDataStore, secondPaymentCardsDataStore, paymentCardDataStore, userDataStore);
  }
}
