/*
 * Produces LoginChangesUseCase instances from three providers whose values are resolved only in
 * get(). The static create method is a shorthand for the constructor. The providers are held in
 * final fields, so a factory instance always resolves the same three sources.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization;

import com.fennovo.taxi.domain.repository.order.OrderRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginChangesUseCase_Factory implements Factory<LoginChangesUseCase> {
  private final Provider<WorkExecutionThread> workExecutionThreadProvider;

  private final Provider<UIExecutionThread> uiExecutionThreadProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public LoginChangesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public LoginChangesUseCase get() {
    // The work thread, UI thread and order repository are fetched in that order on every call, so
    // each call yields a separate use case object.
    return new LoginChangesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), orderRepositoryProvider.get());
  }

  public static LoginChangesUseCase_Factory create(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    // Delegates straight to the constructor and caches nothing, so two create calls give two
    // independent factories.
    return new LoginChangesUseCase_Factory(workExecutionThreadProvider, uiExecutionThreadProvider, orderRepositoryProvider);
  }
}
