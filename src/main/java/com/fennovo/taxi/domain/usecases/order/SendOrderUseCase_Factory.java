/*
 * Supplies SendOrderUseCase instances for Dagger from the work and UI threads, OrderRepository and
 * a GetOrderInfiniteUseCase. The use case provider is passed last, after the repository, and
 * nothing is resolved before get().
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOrderUseCase_Factory implements Factory<SendOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  /**
   * Provides a nested use case; if this is backed by GetOrderInfiniteUseCase_Factory, each get()
   * here also creates a new GetOrderInfiniteUseCase.
   */
  private Provider<GetOrderInfiniteUseCase> getOrderInfiniteUseCaseProvider;

  public SendOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<GetOrderInfiniteUseCase> getOrderInfiniteUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.getOrderInfiniteUseCaseProvider = getOrderInfiniteUseCaseProvider;
  }

  @Override
  public SendOrderUseCase get() {
    // Returns a fresh use case per call, querying the four providers in field order.
    return new SendOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), getOrderInfiniteUseCaseProvider.get());
  }
}
