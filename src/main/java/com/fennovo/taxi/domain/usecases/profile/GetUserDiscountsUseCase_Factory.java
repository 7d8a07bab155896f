/*
 * Supplies GetUserDiscountsUseCase instances for dagger's Factory contract. It keeps a
 * work-thread, a UI-thread and a UserRepository provider, and reads them only in get().
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserDiscountsUseCase_Factory implements Factory<GetUserDiscountsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  public GetUserDiscountsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserDiscountsUseCase get() {
    // Returns a new use case on every call, built from work thread, UI thread and UserRepository
    // in that order. A null provider throws a NullPointerException here rather than at
    // construction.
    return new GetUserDiscountsUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }
}
