/*
 * Produces SetPaymentsTipShownUseCase objects for injection and defers all dependency lookups
 * until get(). Each call resolves the work thread, UI thread and user repository providers and
 * constructs a fresh use case from them. Nothing is cached between calls.
 */
package com.fennovo.taxi.domain.usecases.order;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPaymentsTipShownUseCase_Factory implements Factory<SetPaymentsTipShownUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers, so creating the factory builds none of its dependencies.
   */
  public SetPaymentsTipShownUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Provider order matches the use case's constructor parameters, and because the three types are
   * distinct, a mismatch fails to compile.
   */
  @Override
  public SetPaymentsTipShownUseCase get() {
    return new SetPaymentsTipShownUseCase(
        workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), userRepositoryProvider.get());
  }
}
