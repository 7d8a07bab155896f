/*
 * Supplies SaveConfirmedOrderPlaceUseCase instances for Dagger from the two execution threads,
 * OrderRepository and CheckAndUpdateGeoTokenUseCase. The four providers are stored at construction
 * and queried only when a use case is requested.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveConfirmedOrderPlaceUseCase_Factory implements Factory<SaveConfirmedOrderPlaceUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  /**
   * This is the one dependency that is itself a use case, so obtaining it may build that use case
   * together with its own inputs.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public SaveConfirmedOrderPlaceUseCase_Factory(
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
  public SaveConfirmedOrderPlaceUseCase get() {
    // Makes a fresh use case per call, passing the resolved values in declared order, with the
    // geo-token use case last.
    return new SaveConfirmedOrderPlaceUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
