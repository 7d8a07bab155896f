/*
 * Supplies the payment-cards data store to Dagger. get() obtains an OperationIdDao from its
 * provider and passes it to DomainModule.provideLocalPaymentCardsDataStore, throwing if the module
 * returns null. The static proxy lets a caller that already has a DAO run the same module call and
 * check.
 */
package com.fennovo.taxi.client.di.module;

import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore;
import com.fennovo.taxi.data.db.dao.OperationIdDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DomainModule_ProvideLocalPaymentsDataStoreFactory implements Factory<PaymentCardsDataStore> {
  private final DomainModule module;

  private final Provider<OperationIdDao> operationIdDaoProvider;

  public DomainModule_ProvideLocalPaymentsDataStoreFactory(DomainModule module,
      Provider<OperationIdDao> operationIdDaoProvider) {
    this.module = module;
    this.operationIdDaoProvider = operationIdDaoProvider;
  }

  public static DomainModule_ProvideLocalPaymentsDataStoreFactory create(DomainModule module,
      Provider<OperationIdDao> operationIdDaoProvider) {
    return new DomainModule_ProvideLocalPaymentsDataStoreFactory(module, operationIdDaoProvider);
  }

  public static PaymentCardsDataStore proxyProvideLocalPaymentsDataStore(DomainModule instance,
      OperationIdDao operationIdDao) {
    // The proxy's name differs from the module method it calls. Search for
    // provideLocalPaymentCardsDataStore when tracing where the store is built.
    return Preconditions.checkNotNull(instance.provideLocalPaymentCardsDataStore(operationIdDao), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaymentCardsDataStore get() {
    return proxyProvideLocalPaymentsDataStore(module, operationIdDaoProvider.get());
  }
}
