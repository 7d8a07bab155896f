/*
 * Provides FetchPaymentMethodsUseCase, built from the same three kinds of dependency as the
 * payment-cards use case: work and UI threads plus a PaymentCardsRepository.
 */
package com.fennovo.taxi.domain.usecases.profile.paymentcards;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPaymentMethodsUseCase_Factory implements Factory<FetchPaymentMethodsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PaymentCardsRepository> paymentCardsRepositoryProvider;

  public FetchPaymentMethodsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PaymentCardsRepository> paymentCardsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.paymentCardsRepositoryProvider = paymentCardsRepositoryProvider;
  }

  /**
   * Constructs a new use case per call from freshly requested dependencies. There is no static
   * create method here, so the constructor is the only way to obtain this factory.
   */
  @Override
  public FetchPaymentMethodsUseCase get() {
    return new FetchPaymentMethodsUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        paymentCardsRepositoryProvider.get());
  }
}
