/*
 * Builds GetUserInfiniteUseCase from a work executor, a UI executor and a UserRepository. The
 * providers sit in final fields, and a static create method offers a second entry point besides
 * the constructor.
 */
package com.fennovo.taxi.domain.usecases.user;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserInfiniteUseCase_Factory implements Factory<GetUserInfiniteUseCase> {
  private final Provider<WorkExecutionThread> workThreadProvider;

  private final Provider<UIExecutionThread> uiThreadProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Fixes the three providers in final fields. Resolution is deferred to get.
   */
  public GetUserInfiniteUseCase_Factory(Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Delegates directly to the constructor. Each call yields a new factory sharing the given
   * providers, and none of them is called here.
   */
  public static GetUserInfiniteUseCase_Factory create(Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider, Provider<UserRepository> userRepositoryProvider) {
    return new GetUserInfiniteUseCase_Factory(workThreadProvider, uiThreadProvider, userRepositoryProvider);
  }

  @Override
  public GetUserInfiniteUseCase get() {
    // Takes one value from each provider in constructor order and returns a new use case. Calling
    // it twice gives two separate objects, though the dependencies inside may be shared, depending
    // on how they are bound.
    return new GetUserInfiniteUseCase(workThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }
}
