/*
 * Supplies GetDistancePricesUseCase objects to the Dagger graph from the two executor providers,
 * the order repository provider and a provider of CheckAndUpdateGeoTokenUseCase. The constructor
 * only keeps the four providers, and get() resolves them in declaration order and passes the
 * results to the use case constructor.
 */
package com.fennovo.taxi.domain.usecases.order.price;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDistancePricesUseCase_Factory implements Factory<GetDistancePricesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Held as a provider rather than an instance, so the nested use case is looked up only when
   * get() runs, not when this factory is created.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public GetDistancePricesUseCase_Factory(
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
  public GetDistancePricesUseCase get() {
    // A null provider is not caught at construction; it surfaces here as a NullPointerException
    // when get() dereferences it.
    return new GetDistancePricesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
