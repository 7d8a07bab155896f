/*
 * Dagger factory that assembles GetPaymentOperationIDUseCase from three providers kept in fields,
 * resolving them only when an instance is requested.
 */
package com.fennovo.taxi.domain.usecases.order.payment;

import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentOperationIDUseCase_Factory implements Factory<GetPaymentOperationIDUseCase> {
  private Provider<WorkExecutionThread> executionThread;

  private Provider<UIExecutionThread> postExecutionThread;

  private Provider<PaymentCardsRepository> paymentCardsRepository;

  public GetPaymentOperationIDUseCase_Factory(
      Provider<WorkExecutionThread> executionThread,
      Provider<UIExecutionThread> postExecutionThread,
      Provider<PaymentCardsRepository> paymentCardsRepository) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.paymentCardsRepository = paymentCardsRepository;
  }

  @Override
  public GetPaymentOperationIDUseCase get() {
    // Fetches the execution threads and the payment cards repository from their providers and
    // hands them to a newly created use case; a provider returning null is passed through
    // unchanged, since nothing here checks the values.
    return new GetPaymentOperationIDUseCase(executionThread.get(), postExecutionThread.get(), paymentCardsRepository.get());
  }
}
