/*
 * Creates GetUnauthOrderUseCase objects from an OrderRepository and the two executors. All three
 * come from providers that the factory stores and queries only when get() is invoked.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnauthOrderUseCase_Factory implements Factory<GetUnauthOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  public GetUnauthOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Builds a new use case on each call. The repository is passed as the last argument, matching
   * the constructor.
   */
  @Override
  public GetUnauthOrderUseCase get() {
    GetUnauthOrderUseCase instance = new GetUnauthOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
    return instance;
  }
}
