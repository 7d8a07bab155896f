/*
 * Builds CheckOrderClientOutCarUseCase instances for Dagger from stored providers of the work
 * thread, the UI thread and OrderRepository. No dependency is looked up when the factory is
 * created; the providers are queried only in get().
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckOrderClientOutCarUseCase_Factory implements Factory<CheckOrderClientOutCarUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public CheckOrderClientOutCarUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public CheckOrderClientOutCarUseCase get() {
    // Returns a new use case per call, taking one value from each provider in the same order as
    // the use case's constructor parameters.
    return new CheckOrderClientOutCarUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
