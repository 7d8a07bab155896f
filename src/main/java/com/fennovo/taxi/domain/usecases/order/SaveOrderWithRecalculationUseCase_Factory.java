/*
 * Produces SaveOrderWithRecalculationUseCase objects for Dagger from the work and UI threads,
 * OrderRepository and CheckAndUpdateGeoTokenUseCase. The constructor keeps the four providers, so
 * dependency lookups, and any object building they trigger, happen inside get().
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOrderWithRecalculationUseCase_Factory implements Factory<SaveOrderWithRecalculationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;
  private Provider<OrderRepository> orderRepositoryProvider;
  /**
   * Supplies a use case rather than a repository, so fetching it may construct that use case and
   * its own dependencies.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  public SaveOrderWithRecalculationUseCase_Factory(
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
  public SaveOrderWithRecalculationUseCase get() {
    // Every call makes a new use case by invoking the providers left to right; an exception from
    // any provider ends the call with nothing returned.
    return new SaveOrderWithRecalculationUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get(), checkAndUpdateGeoTokenUseCaseProvider.get());
  }
}
