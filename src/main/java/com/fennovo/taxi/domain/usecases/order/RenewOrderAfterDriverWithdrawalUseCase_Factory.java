/*
 * Produces RenewOrderAfterDriverWithdrawalUseCase instances for Dagger, holding providers for the
 * work thread, the UI thread and OrderRepository. The providers are stored as given and queried
 * only inside get(), so the values they supply are not needed when this factory is created.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewOrderAfterDriverWithdrawalUseCase_Factory implements Factory<RenewOrderAfterDriverWithdrawalUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public RenewOrderAfterDriverWithdrawalUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public RenewOrderAfterDriverWithdrawalUseCase get() {
    // Returns a new use case on each call, with the threads passed first and the repository last.
    return new RenewOrderAfterDriverWithdrawalUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
