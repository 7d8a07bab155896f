/*
 * Supplies LogoutUseCase instances built from a work-thread provider, a UI-thread provider and a
 * user repository provider. The providers are stored at construction and consulted only when get()
 * runs.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  public LogoutUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Resolves the three providers left to right and returns a new LogoutUseCase each time. The
    // factory keeps no instance between calls.
    return new LogoutUseCase(
        workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), userRepositoryProvider.get());
  }
}
