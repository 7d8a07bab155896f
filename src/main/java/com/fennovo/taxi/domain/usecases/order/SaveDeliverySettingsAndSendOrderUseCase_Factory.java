/*
 * Creates SaveDeliverySettingsAndSendOrderUseCase instances for Dagger, combining the work and UI
 * threads with a SaveOrderUseCase and an OrderRepository. The SaveOrderUseCase provider comes
 * before the repository, and all four providers are resolved only in get().
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDeliverySettingsAndSendOrderUseCase_Factory implements Factory<SaveDeliverySettingsAndSendOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  /**
   * Provides a nested use case; if this is backed by SaveOrderUseCase_Factory, each get() here
   * also builds a new SaveOrderUseCase.
   */
  private Provider<SaveOrderUseCase> saveOrderUseCaseProvider;
  private Provider<OrderRepository> orderRepositoryProvider;

  public SaveDeliverySettingsAndSendOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public SaveDeliverySettingsAndSendOrderUseCase get() {
    // Returns a new use case on every call, querying the four providers in field order.
    return new SaveDeliverySettingsAndSendOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), saveOrderUseCaseProvider.get(), orderRepositoryProvider.get());
  }
}
