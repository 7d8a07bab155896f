/*
 * Produces GetOrderSourceDestinationUseCase objects, feeding each a work-thread executor, a
 * UI-thread executor and the order repository, all obtained from providers. The use case is built
 * lazily, one new instance per get() call.
 */
package com.fennovo.taxi.domain.usecases.order.route;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSourceDestinationUseCase_Factory implements Factory<GetOrderSourceDestinationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  public GetOrderSourceDestinationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetOrderSourceDestinationUseCase get() {
    // Arguments are passed in the use case constructor's order: work executor, UI executor, order
    // repository. The providers are dereferenced without null checks.
    return new GetOrderSourceDestinationUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
