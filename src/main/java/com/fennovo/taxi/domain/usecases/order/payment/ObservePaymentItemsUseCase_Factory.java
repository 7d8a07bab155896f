/*
 * Dagger factory for ObservePaymentItemsUseCase. Its provider fields are final, and it can be made
 * either through its constructor or through the static create method. Both routes store the same
 * three providers, and get() turns them into a new use case.
 */
package com.fennovo.taxi.domain.usecases.order.payment;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservePaymentItemsUseCase_Factory implements Factory<ObservePaymentItemsUseCase> {
  private final Provider<WorkExecutionThread> executionThreadProvider;

  private final Provider<UIExecutionThread> postExecutionThreadProvider;

  private final Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public ObservePaymentItemsUseCase_Factory(
      Provider<WorkExecutionThread> executionThreadProvider,
      Provider<UIExecutionThread> postExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.executionThreadProvider = executionThreadProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  @Override
  public ObservePaymentItemsUseCase get() {
    // Reads each provider once per call, in constructor parameter order.
    return new ObservePaymentItemsUseCase(executionThreadProvider.get(), postExecutionThreadProvider.get(), paymentCardsRepositoryProvider.get());
  }

  /**
   * Static shortcut taking the same arguments as the constructor; it adds no checks or caching and
   * returns a new factory on each call.
   */
  public static ObservePaymentItemsUseCase_Factory create(
      Provider<WorkExecutionThread> executionThreadProvider,
      Provider<UIExecutionThread> postExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    return new ObservePaymentItemsUseCase_Factory(executionThreadProvider, postExecutionThreadProvider, paymentCardsRepositoryProvider);
  }
}
