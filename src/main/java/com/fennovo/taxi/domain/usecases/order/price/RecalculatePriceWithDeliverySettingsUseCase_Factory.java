/*
 * Creates RecalculatePriceWithDeliverySettingsUseCase objects from a work executor, a UI executor,
 * the order repository and CheckAndUpdateGeoTokenUseCase. The factory holds no state beyond the
 * four providers handed to its constructor, and each get() call resolves them and builds a
 * separate use case.
 */
package com.fennovo.taxi.domain.usecases.order.price;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecalculatePriceWithDeliverySettingsUseCase_Factory implements Factory<RecalculatePriceWithDeliverySettingsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Kept as a provider so the token use case, which has its own constructor dependencies, is only
   * created when this factory's get() runs.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public RecalculatePriceWithDeliverySettingsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  @Override
  public RecalculatePriceWithDeliverySettingsUseCase get() {
    // Because nothing is cached, two get() calls give two distinct use case objects, even if the
    // providers return the same dependencies.
    return new RecalculatePriceWithDeliverySettingsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
