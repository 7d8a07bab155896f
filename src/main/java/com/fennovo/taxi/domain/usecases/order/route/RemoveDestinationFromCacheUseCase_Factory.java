/*
 * Builds RemoveDestinationFromCacheUseCase instances whose only dependency besides the executors
 * is the destinations repository. The three providers are kept from construction, and each get()
 * call resolves them to create a separate use case.
 */
package com.fennovo.taxi.domain.usecases.order.route;

import com.fennovo.taxi.domain.repository.order.DestinationsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoveDestinationFromCacheUseCase_Factory implements Factory<RemoveDestinationFromCacheUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * Resolved third, after both executors. If it throws, the executors already fetched in that call
   * are dropped along with the failed construction.
   */
  private Provider<DestinationsRepository> destinationsRepositoryProvider;

  public RemoveDestinationFromCacheUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DestinationsRepository> destinationsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
  }

  @Override
  public RemoveDestinationFromCacheUseCase get() {
    return new RemoveDestinationFromCacheUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }
}
