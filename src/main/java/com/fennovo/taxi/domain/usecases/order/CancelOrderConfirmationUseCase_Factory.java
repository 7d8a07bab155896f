/*
 * Produces CancelOrderConfirmationUseCase objects for Dagger from providers of the work execution
 * thread, the UI execution thread and OrderRepository. Construction only keeps references to the
 * providers; all lookups happen in get().
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelOrderConfirmationUseCase_Factory implements Factory<CancelOrderConfirmationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public CancelOrderConfirmationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CancelOrderConfirmationUseCase get() {
    // Every call yields a separate use case, and the argument order must match the use case
    // constructor, which takes the threads before the repository.
    return new CancelOrderConfirmationUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
