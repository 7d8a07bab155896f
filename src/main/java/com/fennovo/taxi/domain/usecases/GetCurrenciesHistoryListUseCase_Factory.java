/*
 * Provides GetCurrenciesHistoryListUseCase instances whose data source is an
 * OrderHistoryRepository. The factory stores providers for that repository and for both executors,
 * and resolves all three only inside get().
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.order.OrderHistoryRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrenciesHistoryListUseCase_Factory implements Factory<GetCurrenciesHistoryListUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<OrderHistoryRepository> orderHistoryRepositoryProvider;

  public GetCurrenciesHistoryListUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderHistoryRepository> orderHistoryRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderHistoryRepositoryProvider = orderHistoryRepositoryProvider;
  }

  /**
   * Each call builds a new use case from freshly requested dependencies. The repository argument
   * comes after the two executors.
   */
  @Override
  public GetCurrenciesHistoryListUseCase get() {
    GetCurrenciesHistoryListUseCase instance = new GetCurrenciesHistoryListUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderHistoryRepositoryProvider.get());
    return instance;
  }
}
