/*
 * Produces RecalculateAndUpdateOrderLocalUseCase objects, wiring in a work-thread executor, a
 * UI-thread executor, the order repository and CheckAndUpdateGeoTokenUseCase. It has the same
 * dependency set as GetDistancePricesUseCase_Factory,
 * RecalculateOrderAfterWithdrawalUseCase_Factory and
 * RecalculatePriceWithDeliverySettingsUseCase_Factory. Only the class it constructs differs.
 */
package com.fennovo.taxi.domain.usecases.order.price;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecalculateAndUpdateOrderLocalUseCase_Factory implements Factory<RecalculateAndUpdateOrderLocalUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  /**
   * Stores the providers without calling them, so building this factory does not trigger the
   * creation of any dependency.
   */
  public RecalculateAndUpdateOrderLocalUseCase_Factory(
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
  public RecalculateAndUpdateOrderLocalUseCase get() {
    // Each call yields a new use case. Whether the repository or token use case inside it is
    // shared across calls is decided by the providers' bindings, not here.
    return new RecalculateAndUpdateOrderLocalUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
