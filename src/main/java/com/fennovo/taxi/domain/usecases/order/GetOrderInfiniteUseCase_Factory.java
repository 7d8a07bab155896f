/*
 * Provides GetOrderInfiniteUseCase instances to Dagger from providers of the work thread, the UI
 * thread and OrderRepository. Other factories in this package, for closing orders locally and for
 * sending orders, take a GetOrderInfiniteUseCase provider, and this factory can fill that role.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderInfiniteUseCase_Factory implements Factory<GetOrderInfiniteUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public GetOrderInfiniteUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetOrderInfiniteUseCase get() {
    // Constructs a separate use case on each call, resolving the three providers in parameter
    // order.
    return new GetOrderInfiniteUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
