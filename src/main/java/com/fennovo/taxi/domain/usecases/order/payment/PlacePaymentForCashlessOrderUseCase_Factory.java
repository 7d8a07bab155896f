/*
 * Builds PlacePaymentForCashlessOrderUseCase for Dagger from four providers. One of them yields
 * CheckAndUpdateGeoTokenUseCase, so this use case is composed on top of another use case.
 */
package com.fennovo.taxi.domain.usecases.order.payment;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacePaymentForCashlessOrderUseCase_Factory implements Factory<PlacePaymentForCashlessOrderUseCase> {
  private Provider<WorkExecutionThread> executionThread;

  private Provider<UIExecutionThread> postExecutionThread;

  private Provider<OrderRepository> orderRepository;

  /**
   * Holds a provider of another use case rather than a repository; its value is obtained only when
   * get() below runs.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> updateGeoTokenUseCase;

  public PlacePaymentForCashlessOrderUseCase_Factory(
      Provider<WorkExecutionThread> executionThread,
      Provider<UIExecutionThread> postExecutionThread, Provider<OrderRepository> orderRepository,
      Provider<CheckAndUpdateGeoTokenUseCase> updateGeoTokenUseCase) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.orderRepository = orderRepository;
    this.updateGeoTokenUseCase = updateGeoTokenUseCase;
  }

  @Override
  public PlacePaymentForCashlessOrderUseCase get() {
    // Passes the order repository before the geo token use case, matching the use case's
    // constructor; each call returns a new object.
    return new PlacePaymentForCashlessOrderUseCase(executionThread.get(), postExecutionThread.get(), orderRepository.get(), updateGeoTokenUseCase.get());
  }
}
