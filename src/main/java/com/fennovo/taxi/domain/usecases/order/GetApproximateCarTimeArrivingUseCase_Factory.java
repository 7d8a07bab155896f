/*
 * Builds GetApproximateCarTimeArrivingUseCase objects for Dagger from the two execution threads,
 * OrderRepository and a CheckAndUpdateGeoTokenUseCase. The constructor only records the four
 * providers, and values are fetched when get() runs.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetApproximateCarTimeArrivingUseCase_Factory implements Factory<GetApproximateCarTimeArrivingUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  /**
   * This provider yields a use case, not a repository, so calling it may in turn construct that
   * use case's dependencies.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public GetApproximateCarTimeArrivingUseCase_Factory(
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
  public GetApproximateCarTimeArrivingUseCase get() {
    // Every call creates a new use case, invoking the providers left to right, with the work
    // thread first and the geo-token use case last.
    return new GetApproximateCarTimeArrivingUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
