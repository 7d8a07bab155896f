/*
 * Constructs SkipWithdrawalOrderUseCase for Dagger's graph from three providers held since
 * construction. get() requests the two execution threads and the order repository and passes them,
 * in that order, to a new use case. No result is cached, so each call returns a distinct instance.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Serves wherever the graph needs a Provider of SkipWithdrawalOrderUseCase, and get() is its only
 * behaviour.
 */
public final class SkipWithdrawalOrderUseCase_Factory
    implements Factory<SkipWithdrawalOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  public SkipWithdrawalOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Whether the repository passed in is shared across use cases depends on how its provider is
   * bound, not on this factory.
   */
  @Override
  public SkipWithdrawalOrderUseCase get() {
    return new SkipWithdrawalOrderUseCase(
        workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
