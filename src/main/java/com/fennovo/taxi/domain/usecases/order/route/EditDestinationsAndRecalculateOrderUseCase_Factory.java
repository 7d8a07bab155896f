/*
 * Builds EditDestinationsAndRecalculateOrderUseCase instances from a work executor, a UI executor
 * and the destinations repository. It takes no order repository provider: the three stored
 * providers are all it needs, and they are resolved only inside get().
 */
package com.fennovo.taxi.domain.usecases.order.route;

import com.fennovo.taxi.domain.repository.order.DestinationsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditDestinationsAndRecalculateOrderUseCase_Factory implements Factory<EditDestinationsAndRecalculateOrderUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DestinationsRepository> destinationsRepositoryProvider;

  /**
   * Only stores references; no provider is invoked here.
   */
  public EditDestinationsAndRecalculateOrderUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DestinationsRepository> destinationsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.destinationsRepositoryProvider = destinationsRepositoryProvider;
  }

  @Override
  public EditDestinationsAndRecalculateOrderUseCase get() {
    // Each call makes a fresh use case. A provider that throws or is null makes get() fail before
    // any object is built.
    return new EditDestinationsAndRecalculateOrderUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), destinationsRepositoryProvider.get());
  }
}
