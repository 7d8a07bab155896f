/*
 * Provides PaymentCardsDataStore by calling DomainModule.provideRemotePaymentCardsDataStore with a
 * V5RetrofitService. It differs from the Payment factory in this package only in the store type
 * and the module method it targets. The service is resolved from its provider on each get and
 * passed through the static method, which throws NullPointerException if the module yields null.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.network.service.V5RetrofitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideRemotePaymentsDataStoreFactory implements Factory<PaymentCardsDataStore> {
  private final DomainModule module;

  private final Provider<V5RetrofitService> serviceProvider;

  public DomainModule_ProvideRemotePaymentsDataStoreFactory(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentCardsDataStore get() {
    // The service lookup happens here, at request time, not when the factory is built.
    return provideRemotePaymentsDataStore(module, serviceProvider.get());
  }

  public static DomainModule_ProvideRemotePaymentsDataStoreFactory create(DomainModule module,
      Provider<V5RetrofitService> serviceProvider) {
    return new DomainModule_ProvideRemotePaymentsDataStoreFactory(module, serviceProvider);
  }

  public static PaymentCardsDataStore provideRemotePaymentsDataStore(DomainModule instance,
      V5RetrofitService service) {
    return Preconditions.checkNotNull(instance.provideRemotePaymentCardsDataStore(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
