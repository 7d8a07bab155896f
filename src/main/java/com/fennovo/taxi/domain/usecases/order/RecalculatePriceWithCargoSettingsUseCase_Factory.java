/*
 * Supplies RecalculatePriceWithCargoSettingsUseCase objects for Dagger from providers of the work
 * and UI threads, OrderRepository and CheckAndUpdateGeoTokenUseCase. Its dependencies and their
 * order match the factories for SaveConfirmedOrderPlaceUseCase and
 * SaveOrderWithRecalculationUseCase.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecalculatePriceWithCargoSettingsUseCase_Factory implements Factory<RecalculatePriceWithCargoSettingsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  /**
   * Provides a use case that is passed in last; resolving it may construct that use case's own
   * dependencies.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public RecalculatePriceWithCargoSettingsUseCase_Factory(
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
  public RecalculatePriceWithCargoSettingsUseCase get() {
    // Creates a new use case per call, querying the four providers in field order.
    return new RecalculatePriceWithCargoSettingsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
