/*
 * Builds GetLoginPhoneNumberUseCase objects for dependency injection from three stored providers:
 * two execution-thread providers and a user repository provider. Nothing is fetched at
 * construction; each get() call asks every provider for a value and passes the results
 * positionally to the use case constructor.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoginPhoneNumberUseCase_Factory implements Factory<GetLoginPhoneNumberUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  public GetLoginPhoneNumberUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // The providers are kept as given, without null checks, so a null provider only shows up as a
    // NullPointerException inside get().
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLoginPhoneNumberUseCase get() {
    return new GetLoginPhoneNumberUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), userRepositoryProvider.get());
  }
}
