/*
 * Creates GetPricesUpdatesByDeliverySettingChangesUseCase instances from a work executor, a UI
 * executor and an order repository, each fetched through its own provider. Construction only
 * stores the providers, and the use case is assembled lazily in get(), one new instance per call.
 */
package com.fennovo.taxi.domain.usecases.order.price;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPricesUpdatesByDeliverySettingChangesUseCase_Factory implements Factory<GetPricesUpdatesByDeliverySettingChangesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * None of the three providers is checked for null here, so a missing one fails only later,
   * inside get().
   */
  public GetPricesUpdatesByDeliverySettingChangesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetPricesUpdatesByDeliverySettingChangesUseCase get() {
    // Argument order mirrors the use case constructor: work executor, UI executor, repository.
    return new GetPricesUpdatesByDeliverySettingChangesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }
}
