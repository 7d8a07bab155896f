/*
 * Produces SaveDestinationsToCacheUseCase objects from a work executor, a UI executor and the
 * destinations repository, each taken from a provider. The factory has no logic of its own beyond
 * deferring those lookups until get().
 */
package com.fennovo.taxi.domain.usecases.order.route;

import com.fennovo.taxi.domain.repository.order.DestinationsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDestinationsToCacheUseCase_Factory implements Factory<SaveDestinationsToCacheUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DestinationsRepository> destinationsRepositoryProvider;

  public SaveDestinationsToCacheUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DestinationsRepository> destinationsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
  }

  @Override
  public SaveDestinationsToCacheUseCase get() {
    // Every call yields a new instance. The providers are not checked for null, so a missing
    // binding shows up here as a NullPointerException.
    return new SaveDestinationsToCacheUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }
}
