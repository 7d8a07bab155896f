/*
 * Creates RecreateOrderFromHistoryUseCase objects through dagger's Factory interface. Alongside
 * the work-thread, UI-thread and OrderRepository providers, it holds a provider for another use
 * case, CheckAndUpdateGeoTokenUseCase. That dependency is resolved like the others instead of
 * being built here.
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecreateOrderFromHistoryUseCase_Factory implements Factory<RecreateOrderFromHistoryUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderRepository> orderRepositoryProvider;

  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public RecreateOrderFromHistoryUseCase_Factory(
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
  public RecreateOrderFromHistoryUseCase get() {
    // Each call makes a new use case, but the geo token use case passed in is whatever its
    // provider returns, so this factory does not decide whether it is shared. Arguments follow
    // constructor order, and a null provider fails here.
    return new RecreateOrderFromHistoryUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        orderRepositoryProvider.get(),
        checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
