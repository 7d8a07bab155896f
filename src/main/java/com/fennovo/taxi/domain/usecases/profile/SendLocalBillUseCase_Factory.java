/*
 * Produces SendLocalBillUseCase instances via dagger's Factory interface. Unlike the
 * SendBillUseCase factory, it uses an OrderRepository provider rather than an
 * OrderHistoryRepository, alongside the work-thread and UI-thread providers.
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLocalBillUseCase_Factory implements Factory<SendLocalBillUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  public SendLocalBillUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SendLocalBillUseCase get() {
    // A fresh use case per call, with the providers re-queried each time in constructor order. A
    // null one fails here.
    return new SendLocalBillUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        orderRepositoryProvider.get());
  }
}
