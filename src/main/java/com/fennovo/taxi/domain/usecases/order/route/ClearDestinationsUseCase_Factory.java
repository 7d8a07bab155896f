/*
 * Builds ClearDestinationsUseCase instances from a work executor, a UI executor and a
 * DestinationsRepository, each drawn from a provider. Unlike the price factories, it depends on
 * the destinations repository rather than the order repository.
 */
package com.fennovo.taxi.domain.usecases.order.route;

import com.fennovo.taxi.domain.repository.order.DestinationsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearDestinationsUseCase_Factory implements Factory<ClearDestinationsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DestinationsRepository> destinationsRepositoryProvider;

  public ClearDestinationsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DestinationsRepository> destinationsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
  }

  @Override
  public ClearDestinationsUseCase get() {
    // A new use case is made per call. The providers are queried in argument order, and none of
    // their results is checked for null before being passed on.
    return new ClearDestinationsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }
}
