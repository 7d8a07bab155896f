/*
 * Creates UpdateActiveOrderByCashOrBonusesUseCase objects for Dagger from four stored providers.
 * Construction just keeps the providers, so a null provider passes unnoticed until get()
 * dereferences it and throws NullPointerException.
 */
package com.fennovo.taxi.domain.usecases.order.editingactiveorder;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateActiveOrderByCashOrBonusesUseCase_Factory implements Factory<UpdateActiveOrderByCashOrBonusesUseCase> {
  private Provider<WorkExecutionThread> executionThread;

  private Provider<UIExecutionThread> postExecutionThread;

  private Provider<OrderRepository> orderRepository;

  private Provider<CheckAndUpdateGeoTokenUseCase> updateGeoTokenUseCase;

  public UpdateActiveOrderByCashOrBonusesUseCase_Factory(
      Provider<WorkExecutionThread> executionThread,
      Provider<UIExecutionThread> postExecutionThread, Provider<OrderRepository> orderRepository,
      Provider<CheckAndUpdateGeoTokenUseCase> updateGeoTokenUseCase) {
    this.executionThread = executionThread;
    this.postExecutionThread = postExecutionThread;
    this.orderRepository = orderRepository;
    this.updateGeoTokenUseCase = updateGeoTokenUseCase;
  }

  @Override
  public UpdateActiveOrderByCashOrBonusesUseCase get() {
    // Resolves the providers in the constructor's parameter order (work thread, UI thread,
    // repository, geo token use case) and returns a new use case on every call; nothing is cached
    // in this factory.
    return new UpdateActiveOrderByCashOrBonusesUseCase(executionThread.get(), postExecutionThread.get(), orderRepository.get(), updateGeoTokenUseCase.get());
  }
}
