/*
 * Builds UpdateUserUseCase objects through dagger's Factory interface. It stores a work-thread, a
 * UI-thread and a UserRepository provider, which are read only in get().
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  public UpdateUserUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    // Each call makes a new use case, passing work thread, UI thread and UserRepository in that
    // order. A null provider raises a NullPointerException at this point.
    return new UpdateUserUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        userRepositoryProvider.get());
  }
}
