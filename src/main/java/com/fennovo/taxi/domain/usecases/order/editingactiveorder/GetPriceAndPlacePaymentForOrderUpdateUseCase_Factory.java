/*
 * Builds GetPriceAndPlacePaymentForOrderUpdateUseCase instances for Dagger from five injected
 * providers. The constructor only stores the providers, so nothing is resolved until get() runs.
 * get() asks each provider for a value and passes the five results straight into the use case
 * constructor. Each get() call creates a new use case object, while whether the dependencies
 * inside it are fresh or shared is up to the providers.
 */
package com.fennovo.taxi.domain.usecases.order.editingactiveorder;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.PlacePaymentForCashlessOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPriceAndPlacePaymentForOrderUpdateUseCase_Factory implements Factory<GetPriceAndPlacePaymentForOrderUpdateUseCase> {
  private Provider<WorkExecutionThread> executionThread;

  private Provider<UIExecutionThread> postExecutionThread;

  private Provider<CheckAndUpdateGeoTokenUseCase> updateGeoTokenUseCase;

  private Provider<OrderRepository> orderRepository;

  /**
   * Holds a provider of another use case rather than a repository, so building this use case also
   * obtains a payment use case from whatever binding stands behind this provider.
   */
  private Provider<PlacePaymentForCashlessOrderUseCase> placePaymentForCashlessOrderUseCase;

  public GetPriceAndPlacePaymentForOrderUpdateUseCase_Factory(
      Provider<WorkExecutionThread> executionThread,
      Provider<UIExecutionThread> postExecutionThread,
      Provider<CheckAndUpdateGeoTokenUseCase> updateGeoTokenUseCase,
      Provider<OrderRepository> orderRepository,
      Provider<PlacePaymentForCashlessOrderUseCase> placePaymentForCashlessOrderUseCase) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.updateGeoTokenUseCase = updateGeoTokenUseCase;
    this.orderRepository = orderRepository;
    this.placePaymentForCashlessOrderUseCase = placePaymentForCashlessOrderUseCase;
  }

  @Override
  public GetPriceAndPlacePaymentForOrderUpdateUseCase get() {
    return new GetPriceAndPlacePaymentForOrderUpdateUseCase(executionThread.get(), postExecutionThread.get(), updateGeoTokenUseCase.get(), orderRepository.get(), placePaymentForCashlessOrderUseCase.get());
  }
}
