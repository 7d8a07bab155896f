/*
 * Creates GetCachedDestinationsUseCase objects for the dependency graph from three providers:
 * background executor, UI executor and DestinationsRepository. The providers are kept unresolved
 * until get() asks them for values, once per call.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.order.DestinationsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCachedDestinationsUseCase_Factory implements Factory<GetCachedDestinationsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DestinationsRepository> destinationsRepositoryProvider;

  public GetCachedDestinationsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DestinationsRepository> destinationsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
  }

  /**
   * Returns a newly built use case on each call. The repository is always the third constructor
   * argument.
   */
  @Override
  public GetCachedDestinationsUseCase get() {
    GetCachedDestinationsUseCase instance = new GetCachedDestinationsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
    return instance;
  }
}
