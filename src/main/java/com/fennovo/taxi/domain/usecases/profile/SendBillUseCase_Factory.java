/*
 * Supplies SendBillUseCase instances for dagger's Factory contract. It keeps a work-thread, a
 * UI-thread and an OrderHistoryRepository provider, and defers all lookups to get().
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.order.OrderHistoryRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBillUseCase_Factory implements Factory<SendBillUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  public SendBillUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
  }

  @Override
  public SendBillUseCase get() {
    // Each call creates a new use case from freshly resolved dependencies, in constructor order. A
    // null provider surfaces here, since the constructor stored it unchecked.
    return new SendBillUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        orderHistoryRepositoryProvider.get());
  }
}
