/*
 * Builds GetOrderDriverInfoUseCase instances from four providers: the two execution threads, the
 * order repository and a CheckAndUpdateGeoTokenUseCase. The constructor only records them. get()
 * resolves each one at call time and injects the results into a new use case. The geo token use
 * case is therefore requested afresh on each call and is shared only if its provider is scoped
 * that way.
 */
package com.fennovo.taxi.domain.usecases.order.driver;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so it can be injected wherever a Provider of this use case is
 * expected.
 */
public final class GetOrderDriverInfoUseCase_Factory
    implements Factory<GetOrderDriverInfoUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public GetOrderDriverInfoUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
  }

  /**
   * Providers are queried left to right, with the geo token use case last. A null provider throws
   * NullPointerException before the use case is built.
   */
  @Override
  public GetOrderDriverInfoUseCase get() {
    return new GetOrderDriverInfoUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        orderRepositoryProvider.get(),
        checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
