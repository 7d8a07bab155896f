/*
 * Supplies GetPlaceByLocationWithIdUseCase objects from five providers: the work and UI threads, a
 * PlaceRepository, an OrderRepository and CheckAndUpdateGeoTokenUseCase. The OrderRepository sits
 * in the fourth position, and all five are resolved only inside get().
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.repository.order.PlaceRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPlaceByLocationWithIdUseCase_Factory implements Factory<GetPlaceByLocationWithIdUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PlaceRepository> placeRepositoryProvider;

  /**
   * Source of the OrderRepository passed as the fourth constructor argument.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  /**
   * Stores the providers unresolved; a null one surfaces as a NullPointerException only when get()
   * is called.
   */
  public GetPlaceByLocationWithIdUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PlaceRepository> placeRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  @Override
  public GetPlaceByLocationWithIdUseCase get() {
    // Builds a new instance per call, resolving providers left to right, so the geo-token use case
    // is obtained last.
    return new GetPlaceByLocationWithIdUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        placeRepositoryProvider.get(),
        orderRepositoryProvider.get(),
        checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
