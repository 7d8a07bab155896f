/*
 * Provides CloseOrderUseCase instances to Dagger, holding providers for the work thread, the UI
 * thread and OrderRepository and resolving them only when asked.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseOrderUseCase_Factory implements Factory<CloseOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public CloseOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CloseOrderUseCase get() {
    // A new use case is built on every call, so callers that need one shared instance must get it
    // through scoping or caching outside this class. The three provider values go in as work
    // thread, UI thread, then repository.
    return new CloseOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
