/*
 * Supplies EditCachedDestinationByIndexUseCase objects, giving each both the destinations and
 * order repositories plus the work and UI executors. The constructor just captures the four
 * providers, and get() resolves all of them and constructs a new use case on every call.
 */
package com.fennovo.taxi.domain.usecases.order.route;

import com.fennovo.taxi.domain.repository.order.DestinationsRepository;
import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCachedDestinationByIndexUseCase_Factory implements Factory<EditCachedDestinationByIndexUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DestinationsRepository> destinationsRepositoryProvider;

  /**
   * The order repository is the second repository dependency; it is passed after the destinations
   * repository, matching the use case constructor's parameter order.
   */
  private Provider<OrderRepository> orderRepositoryProvider;

  public EditCachedDestinationByIndexUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DestinationsRepository> destinationsRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public EditCachedDestinationByIndexUseCase get() {
    // No result is cached, so repeated calls produce distinct objects.
    return new EditCachedDestinationByIndexUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get(), orderRepositoryProvider.get());
  }
}
