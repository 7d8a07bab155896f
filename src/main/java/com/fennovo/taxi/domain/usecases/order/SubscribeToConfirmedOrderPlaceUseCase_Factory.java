/*
 * Builds SubscribeToConfirmedOrderPlaceUseCase instances on request. The constructor stores
 * providers for the work thread, UI thread and order repository without invoking them. Each get()
 * resolves all three and hands them to a new use case, so every caller of get() receives its own
 * use case object.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeToConfirmedOrderPlaceUseCase_Factory
    implements Factory<SubscribeToConfirmedOrderPlaceUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  public SubscribeToConfirmedOrderPlaceUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  /**
   * Parameter order follows the use case constructor. Because each type is distinct, a misordered
   * argument fails to compile instead of passing the wrong dependency.
   */
  @Override
  public SubscribeToConfirmedOrderPlaceUseCase get() {
    return new SubscribeToConfirmedOrderPlaceUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        orderRepositoryProvider.get());
  }
}
