/*
 * Dagger factory for PlacePaymentForOrderAfterWithdrawalUseCase, which depends on the order
 * repository and on PlacePaymentForCashlessOrderUseCase, the use case also built by
 * PlacePaymentForCashlessOrderUseCase_Factory.
 */
package com.fennovo.taxi.domain.usecases.order.payment;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacePaymentForOrderAfterWithdrawalUseCase_Factory implements Factory<PlacePaymentForOrderAfterWithdrawalUseCase> {
  private Provider<WorkExecutionThread> executionThread;

  private Provider<UIExecutionThread> postExecutionThread;

  private Provider<OrderRepository> orderRepository;

  /**
   * Provider of the nested use case; its get() is invoked only when this factory's get() runs, so
   * that use case is obtained lazily.
   */
  private Provider<PlacePaymentForCashlessOrderUseCase> placePaymentForCashlessOrderUseCase;

  public PlacePaymentForOrderAfterWithdrawalUseCase_Factory(
      Provider<WorkExecutionThread> executionThread,
      Provider<UIExecutionThread> postExecutionThread, Provider<OrderRepository> orderRepository,
      Provider<PlacePaymentForCashlessOrderUseCase> placePaymentForCashlessOrderUseCase) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.orderRepository = orderRepository;
    this.placePaymentForCashlessOrderUseCase = placePaymentForCashlessOrderUseCase;
  }

  @Override
  public PlacePaymentForOrderAfterWithdrawalUseCase get() {
    // Resolves all four providers in constructor order and returns a fresh use case; a failure in
    // any provider, including the nested one, aborts creation.
    return new PlacePaymentForOrderAfterWithdrawalUseCase(executionThread.get(), postExecutionThread.get(), orderRepository.get(), placePaymentForCashlessOrderUseCase.get());
  }
}
