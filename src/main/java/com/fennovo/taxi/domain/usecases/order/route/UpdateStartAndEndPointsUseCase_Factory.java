/*
 * Builds UpdateStartAndEndPointsUseCase objects with the same three dependencies as
 * UpdateSourcePointUseCase_Factory: a work executor, a UI executor and the destinations
 * repository. The providers are resolved lazily in get(), one fresh use case per call.
 */
package com.fennovo.taxi.domain.usecases.order.route;

import com.fennovo.taxi.domain.repository.order.DestinationsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateStartAndEndPointsUseCase_Factory implements Factory<UpdateStartAndEndPointsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DestinationsRepository> destinationsRepositoryProvider;

  public UpdateStartAndEndPointsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DestinationsRepository> destinationsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
  }

  @Override
  public UpdateStartAndEndPointsUseCase get() {
    // Nothing is cached between calls, so a caller can reuse a use case only by keeping the object
    // it gets back.
    return new UpdateStartAndEndPointsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }
}
