/*
 * Produces FetchOrdersAfterAuthorizationUseCase instances for Dagger from three providers: the
 * work thread, the UI thread and OrderRepository. The providers are kept as given and asked for
 * values only when a use case is requested.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchOrdersAfterAuthorizationUseCase_Factory implements Factory<FetchOrdersAfterAuthorizationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public FetchOrdersAfterAuthorizationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public FetchOrdersAfterAuthorizationUseCase get() {
    // Each invocation creates a separate use case object, passing the three resolved values in the
    // order the use case constructor declares them.
    return new FetchOrdersAfterAuthorizationUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
