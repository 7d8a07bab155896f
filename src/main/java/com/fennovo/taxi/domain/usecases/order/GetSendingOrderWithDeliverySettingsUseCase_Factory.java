/*
 * Hands out GetSendingOrderWithDeliverySettingsUseCase instances for Dagger, built from a work
 * thread, a UI thread and an OrderRepository obtained through three providers held since
 * construction.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSendingOrderWithDeliverySettingsUseCase_Factory implements Factory<GetSendingOrderWithDeliverySettingsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public GetSendingOrderWithDeliverySettingsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetSendingOrderWithDeliverySettingsUseCase get() {
    // Every call makes a fresh use case. If a provider throws, the exception passes straight out
    // of get() and no use case is created; the argument order matches the use case constructor,
    // threads first and then the repository.
    return new GetSendingOrderWithDeliverySettingsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
