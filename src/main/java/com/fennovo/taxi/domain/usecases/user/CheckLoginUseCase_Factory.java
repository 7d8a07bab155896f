/*
 * Builds CheckLoginUseCase for Dagger from a work executor, a UI executor and a
 * UserCredentialsRepository, each taken from a provider at creation time.
 */
package com.fennovo.taxi.domain.usecases.user;

import com.fennovo.taxi.domain.repository.profile.UserCredentialsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLoginUseCase_Factory implements Factory<CheckLoginUseCase> {
  private Provider<WorkExecutionThread> workThreadProvider;
  private Provider<UIExecutionThread> uiThreadProvider;
  private Provider<UserCredentialsRepository> userCredentialsRepositoryProvider;

  /**
   * Records the three providers without resolving any of them.
   */
  public CheckLoginUseCase_Factory(
      Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
  }

  @Override
  public CheckLoginUseCase get() {
    // Fetches the two threads and the credentials repository in constructor order and returns a
    // new use case. Successive calls produce separate objects.
    return new CheckLoginUseCase(workThreadProvider.get(), uiThreadProvider.get(), userCredentialsRepositoryProvider.get());
  }
}
