/*
 * Supplies FetchLiveOrderUseCase instances for Dagger, wiring the work and UI execution threads,
 * OrderRepository, LocationRepository, PlaceRepository and CheckAndUpdateGeoTokenUseCase. It takes
 * the same six providers, in the same order, as the CheckForLiveOrderUseCase factory, and likewise
 * puts off every lookup until get().
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.repository.order.PlaceRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchLiveOrderUseCase_Factory implements Factory<FetchLiveOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<LocationRepository> locationRepositoryProvider;
  private Provider<PlaceRepository> placeRepositoryProvider;
  /**
   * Supplies another use case rather than a repository, so getting it can trigger construction of
   * that use case's own dependencies.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  /**
   * Each parameter goes into the field of the same name; because every provider has a distinct
   * type argument, mixing two of them up is a compile error.
   */
  public FetchLiveOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  @Override
  public FetchLiveOrderUseCase get() {
    // Makes a fresh use case per call, evaluating the six provider calls left to right. If one
    // throws, no use case is returned and the later providers are not queried.
    return new FetchLiveOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), locationRepositoryProvider.get(), placeRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
