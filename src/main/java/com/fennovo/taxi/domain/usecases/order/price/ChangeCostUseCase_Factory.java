/*
 * Builds a ChangeCostUseCase from three injected providers: a work-thread executor, a UI-thread
 * executor and an order repository. The providers are only stored at construction and are read
 * when get() runs, so no dependency is resolved until a use case is requested.
 */
package com.fennovo.taxi.domain.usecases.order.price;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeCostUseCase_Factory implements Factory<ChangeCostUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  public ChangeCostUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public ChangeCostUseCase get() {
    // Every call creates a fresh use case and queries each provider again, passing the results in
    // the use case constructor's parameter order: work executor, UI executor, repository.
    return new ChangeCostUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
