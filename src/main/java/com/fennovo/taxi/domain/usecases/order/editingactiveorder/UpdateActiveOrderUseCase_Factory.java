/*
 * Dagger factory that produces UpdateActiveOrderUseCase from three providers: two execution
 * threads and an order repository.
 */
package com.fennovo.taxi.domain.usecases.order.editingactiveorder;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateActiveOrderUseCase_Factory implements Factory<UpdateActiveOrderUseCase> {
  private Provider<WorkExecutionThread> executionThread;

  private Provider<UIExecutionThread> postExecutionThread;

  private Provider<OrderRepository> orderRepository;

  public UpdateActiveOrderUseCase_Factory(
      Provider<WorkExecutionThread> executionThread,
      Provider<UIExecutionThread> postExecutionThread, Provider<OrderRepository> orderRepository) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.orderRepository = orderRepository;
  }

  @Override
  public UpdateActiveOrderUseCase get() {
    // Each call pulls one value from every provider at that moment and wraps them in a fresh use
    // case, so dependencies are looked up lazily rather than when the factory is made.
    return new UpdateActiveOrderUseCase(executionThread.get(), postExecutionThread.get(), orderRepository.get());
  }
}
