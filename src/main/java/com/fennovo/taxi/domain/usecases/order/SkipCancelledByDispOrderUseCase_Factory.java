/*
 * Creates SkipCancelledByDispOrderUseCase instances from providers of two execution threads and
 * the order repository. The constructor just records the providers. Each get() pulls a current
 * value from all three and passes them to a new use case, so each call returns its own instance.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, letting this class stand in wherever a Provider of the use case is
 * injected.
 */
public final class SkipCancelledByDispOrderUseCase_Factory
    implements Factory<SkipCancelledByDispOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  public SkipCancelledByDispOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Throws NullPointerException if any stored provider is null, since each one is dereferenced
   * here before the use case is built.
   */
  @Override
  public SkipCancelledByDispOrderUseCase get() {
    return new SkipCancelledByDispOrderUseCase(
        workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
