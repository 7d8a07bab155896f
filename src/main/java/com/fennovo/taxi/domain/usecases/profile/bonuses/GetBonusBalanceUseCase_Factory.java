/*
 * Provides GetBonusBalanceUseCase objects to the injection graph from three providers held in
 * fields. get() is the only place the providers are queried; it pulls the work thread, the UI
 * thread and the user repository and hands them to the use case constructor in that order.
 */
package com.fennovo.taxi.domain.usecases.profile.bonuses;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBonusBalanceUseCase_Factory implements Factory<GetBonusBalanceUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  public GetBonusBalanceUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    // Stored as passed in. A null provider is accepted here and would only fail when get() calls
    // it.
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetBonusBalanceUseCase get() {
    return new GetBonusBalanceUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), userRepositoryProvider.get());
  }
}
