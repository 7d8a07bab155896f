/*
 * Creates UpdateSourcePointUseCase instances from the two executors and the destinations
 * repository. The providers are captured at construction and only resolved inside get(), which
 * returns a new use case per call.
 */
package com.fennovo.taxi.domain.usecases.order.route;

import com.fennovo.taxi.domain.repository.order.DestinationsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSourcePointUseCase_Factory implements Factory<UpdateSourcePointUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DestinationsRepository> destinationsRepositoryProvider;

  /**
   * Stores the providers as given. Null arguments are accepted here and fail only when get()
   * dereferences them.
   */
  public UpdateSourcePointUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DestinationsRepository> destinationsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
  }

  @Override
  public UpdateSourcePointUseCase get() {
    // Arguments follow the use case constructor's order: work executor, UI executor, destinations
    // repository.
    return new UpdateSourcePointUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }
}
