/*
 * Assembles GetPricesWithSavedRouteUseCase from the two executors, the order repository and
 * another use case, GetDistancePricesUseCase, so one pricing use case is built on top of another.
 * All four dependencies are resolved through providers only when get() is called.
 */
package com.fennovo.taxi.domain.usecases.order.price;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPricesWithSavedRouteUseCase_Factory implements Factory<GetPricesWithSavedRouteUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Any Factory<GetDistancePricesUseCase>, such as GetDistancePricesUseCase_Factory in this
   * package, can fill this slot because a Dagger Factory is itself a Provider. If it is that
   * factory, resolving it also pulls that factory's own four dependencies.
   */
  private Provider<GetDistancePricesUseCase> getDistancePricesUseCaseProvider;

  public GetPricesWithSavedRouteUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetDistancePricesUseCase> getDistancePricesUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getDistancePricesUseCaseProvider = getDistancePricesUseCaseProvider;
  }

  @Override
  public GetPricesWithSavedRouteUseCase get() {
    return new GetPricesWithSavedRouteUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), getDistancePricesUseCaseProvider.get());
  }
}
