/*
 * Creates RenewOrderWithAddedPriceUseCase objects for Dagger from providers of the work thread,
 * the UI thread and OrderRepository. The constructor keeps the providers and puts off all
 * resolution until get().
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewOrderWithAddedPriceUseCase_Factory implements Factory<RenewOrderWithAddedPriceUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public RenewOrderWithAddedPriceUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public RenewOrderWithAddedPriceUseCase get() {
    // Yields a new use case on every call. A null provider field makes this line throw a
    // NullPointerException, since the constructor does not check its inputs.
    return new RenewOrderWithAddedPriceUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
