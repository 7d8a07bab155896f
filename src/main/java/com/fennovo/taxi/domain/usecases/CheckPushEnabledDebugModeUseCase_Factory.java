/*
 * Produces CheckPushEnabledDebugModeUseCase objects for dependency injection. It pairs the two
 * executor providers with a DebugRepository provider and resolves all three each time get() is
 * called. It then passes them to the constructor in work-thread, UI-thread, repository order.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPushEnabledDebugModeUseCase_Factory implements Factory<CheckPushEnabledDebugModeUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DebugRepository> debugRepositoryProvider;

  public CheckPushEnabledDebugModeUseCase_Factory(Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * No instance is cached here. Each call constructs a new use case, and the providers decide
   * whether their values are shared.
   */
  @Override
  public CheckPushEnabledDebugModeUseCase get() {
    CheckPushEnabledDebugModeUseCase instance = new CheckPushEnabledDebugModeUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), debugRepositoryProvider.get());
    return instance;
  }
}
