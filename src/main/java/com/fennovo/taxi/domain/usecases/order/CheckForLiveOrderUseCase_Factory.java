/*
 * Supplies CheckForLiveOrderUseCase instances for Dagger, combining the two execution threads with
 * OrderRepository, LocationRepository, PlaceRepository and a CheckAndUpdateGeoTokenUseCase. The
 * factory owns only the six providers, and building the use case, along with any work those
 * providers do, waits until get() is called.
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

public final class CheckForLiveOrderUseCase_Factory implements Factory<CheckForLiveOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  private Provider<LocationRepository> locationRepositoryProvider;
  private Provider<PlaceRepository> placeRepositoryProvider;
  /**
   * Unlike the repositories, this dependency is itself a use case, so resolving it may build a
   * further object graph of its own.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  /**
   * Each parameter goes into the field of the same name. Every provider has a distinct type
   * argument, so swapping two arguments fails to compile instead of wiring the wrong object.
   */
  public CheckForLiveOrderUseCase_Factory(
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
  public CheckForLiveOrderUseCase get() {
    // Each call constructs a new use case by calling the six providers in declaration order; if
    // any of them throws, the call ends before a use case is created.
    return new CheckForLiveOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), locationRepositoryProvider.get(), placeRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
