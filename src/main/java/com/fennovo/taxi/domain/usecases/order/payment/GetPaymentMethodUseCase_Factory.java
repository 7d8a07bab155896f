/*
 * Creates GetPaymentMethodUseCase for Dagger from providers of the work thread, the UI thread and
 * the payment cards repository; the constructor stores them without resolving anything.
 */
package com.fennovo.taxi.domain.usecases.order.payment;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentMethodUseCase_Factory implements Factory<GetPaymentMethodUseCase> {
  private Provider<WorkExecutionThread> executionThread;

  private Provider<UIExecutionThread> postExecutionThread;

  private Provider<PaymentCardsRepository> paymentCardsRepository;

  public GetPaymentMethodUseCase_Factory(
      Provider<WorkExecutionThread> executionThread,
      Provider<UIExecutionThread> postExecutionThread,
      Provider<PaymentCardsRepository> paymentCardsRepository) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.paymentCardsRepository = paymentCardsRepository;
  }

  @Override
  public GetPaymentMethodUseCase get() {
    // The work thread comes first and the UI thread second, matching the use case constructor;
    // each call asks every provider once and returns a new object.
    return new GetPaymentMethodUseCase(executionThread.get(), postExecutionThread.get(), paymentCardsRepository.get());
  }
}
