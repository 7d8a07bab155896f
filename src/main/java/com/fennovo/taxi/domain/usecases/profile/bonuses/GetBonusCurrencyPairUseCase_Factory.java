/*
 * Builds GetBonusCurrencyPairUseCase instances, which take two repositories, user and environment,
 * alongside the work and UI execution threads. The constructor records the four providers. get()
 * resolves them and passes them in constructor order, with the user repository before the
 * environment repository.
 */
package com.fennovo.taxi.domain.usecases.profile.bonuses;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBonusCurrencyPairUseCase_Factory implements Factory<GetBonusCurrencyPairUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  public GetBonusCurrencyPairUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetBonusCurrencyPairUseCase get() {
    // Four provider lookups happen per call, and each call yields a new use case. An exception
    // from any provider propagates out of get() and no object is returned.
    return new GetBonusCurrencyPairUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), userRepositoryProvider.get(), environmentRepositoryProvider.get());
  }
}
