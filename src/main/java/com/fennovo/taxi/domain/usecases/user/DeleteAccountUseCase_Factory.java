/*
 * Produces DeleteAccountUseCase objects for Dagger by resolving a work executor, a UI executor and
 * a UserRepository from stored providers.
 */
package com.fennovo.taxi.domain.usecases.user;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private Provider<WorkExecutionThread> workThreadProvider;
  private Provider<UIExecutionThread> uiThreadProvider;
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Keeps the providers unresolved until get is called.
   */
  public DeleteAccountUseCase_Factory(
      Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Performs one lookup per provider, in constructor order, and returns a new use case every
    // time.
    return new DeleteAccountUseCase(workThreadProvider.get(), uiThreadProvider.get(), userRepositoryProvider.get());
  }
}
