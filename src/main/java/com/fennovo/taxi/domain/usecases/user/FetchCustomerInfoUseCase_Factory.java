/*
 * Creates FetchCustomerInfoUseCase instances from a work-thread, a UI-thread and a UserRepository
 * provider, queried only when an instance is needed.
 */
package com.fennovo.taxi.domain.usecases.user;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchCustomerInfoUseCase_Factory implements Factory<FetchCustomerInfoUseCase> {
  private Provider<WorkExecutionThread> workThreadProvider;
  private Provider<UIExecutionThread> uiThreadProvider;
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Stores the providers only, so building this factory creates no dependencies.
   */
  public FetchCustomerInfoUseCase_Factory(
      Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FetchCustomerInfoUseCase get() {
    // Asks each provider once, in argument order, and builds a new use case per call.
    return new FetchCustomerInfoUseCase(workThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }
}
