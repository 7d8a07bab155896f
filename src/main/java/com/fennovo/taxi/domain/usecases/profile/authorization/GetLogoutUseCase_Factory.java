/*
 * Creates GetLogoutUseCase instances on demand from a work-thread provider, a UI-thread provider
 * and a user-credentials repository provider. The constructor captures the providers, and get()
 * resolves all three and hands them to the use case in the order they were declared.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization;

import com.fennovo.taxi.domain.repository.profile.UserCredentialsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLogoutUseCase_Factory implements Factory<GetLogoutUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserCredentialsRepository> userCredentialsRepositoryProvider;

  public GetLogoutUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserCredentialsRepository> userCredentialsRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
  }

  @Override
  public GetLogoutUseCase get() {
    // A new GetLogoutUseCase is returned on every call. Whether the repository behind it is shared
    // depends on what its provider returns, not on this class.
    return new GetLogoutUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), userCredentialsRepositoryProvider.get());
  }
}
