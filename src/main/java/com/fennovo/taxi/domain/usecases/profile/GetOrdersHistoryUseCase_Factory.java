/*
 * Creates GetOrdersHistoryUseCase objects through dagger's Factory interface. Besides the
 * work-thread and UI-thread providers, it holds two repository providers: an
 * OrderHistoryRepository and an EnvironmentRepository. All four are resolved only inside get() and
 * passed to the use case constructor in declaration order.
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.repository.order.OrderHistoryRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrdersHistoryUseCase_Factory implements Factory<GetOrdersHistoryUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  public GetOrdersHistoryUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetOrdersHistoryUseCase get() {
    // Each call yields a new use case. Arguments go in the order work thread, UI thread,
    // OrderHistoryRepository, EnvironmentRepository. Adding or reordering a dependency means
    // changing the fields, the constructor and this call together. A null provider fails here.
    return new GetOrdersHistoryUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        orderHistoryRepositoryProvider.get(),
        environmentRepositoryProvider.get());
  }
}
