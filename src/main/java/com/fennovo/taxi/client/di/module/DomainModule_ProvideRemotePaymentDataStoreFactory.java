/*
 * Supplies a PaymentCardDataStore by passing a V5RetrofitService to
 * DomainModule.provideRemotePaymentCardDataStore. The sibling factory named Payments produces the
 * separate PaymentCardsDataStore type. get resolves the service on each call and routes it through
 * the static method, which does the null check.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemotePaymentDataStoreFactory implements Factory<PaymentCardDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemotePaymentDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentCardDataStore get() {
    return provideRemotePaymentDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemotePaymentDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemotePaymentDataStoreFactory(module, serviceProvider);
  }

  public static PaymentCardDataStore provideRemotePaymentDataStore(DomainModule instance,
      V5RetrofitService service) {
    // A null store from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideRemotePaymentCardDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
