/*
 * Creates CancelOrderUseCase instances for Dagger, passing in a work thread, a UI thread and an
 * OrderRepository taken from three providers fixed at construction.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderUseCase_Factory implements Factory<CancelOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public CancelOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CancelOrderUseCase get() {
    // Calls each provider once per invocation. A provider that creates new objects gives each use
    // case its own value, while a provider that returns a shared object gives every use case the
    // same one.
    return new CancelOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
