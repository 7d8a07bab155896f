/*
 * Creates CloseLocalyOrderUseCase objects for Dagger by combining two other order use cases,
 * GetOrderInfiniteUseCase and SaveOrderUseCase, with the work and UI execution threads. It holds
 * no repository provider, and its parameters list the use cases before the threads.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseLocalyOrderUseCase_Factory implements Factory<CloseLocalyOrderUseCase> {
  private Provider<GetOrderInfiniteUseCase> getOrderInfiniteUseCaseProvider;
  private Provider<SaveOrderUseCase> saveOrderUseCaseProvider;
  private Provider<WorkExecutionThread> workExecutionThreadProvider;
  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  public CloseLocalyOrderUseCase_Factory(
      Provider<GetOrderInfiniteUseCase> getOrderInfiniteUseCaseProvider,
      Provider<SaveOrderUseCase> saveOrderUseCaseProvider,
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider) {
    this.getOrderInfiniteUseCaseProvider = getOrderInfiniteUseCaseProvider;
    this.saveOrderUseCaseProvider = saveOrderUseCaseProvider;
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
  }

  @Override
  public CloseLocalyOrderUseCase get() {
    // Each call makes a new instance by asking the four providers in field order; any provider
    // that builds use cases creates those nested objects at this point too.
    return new CloseLocalyOrderUseCase(getOrderInfiniteUseCaseProvider.get(), saveOrderUseCaseProvider.get(), workExecutionThreadProvider.get(), uiExecutionThreadProvider.get());
  }
}
