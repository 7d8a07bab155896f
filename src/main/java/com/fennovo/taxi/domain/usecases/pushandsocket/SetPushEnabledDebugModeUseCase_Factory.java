/*
 * Creates SetPushEnabledDebugModeUseCase objects, each combining a work thread and a UI thread
 * with a DebugRepository supplied by a provider.
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPushEnabledDebugModeUseCase_Factory implements Factory<SetPushEnabledDebugModeUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * The socket debug-mode factory takes a provider of the same repository type, so the two
   * debug-mode use cases share a repository only if the provider is bound that way.
   */
  private Provider<DebugRepository> debugRepositoryProvider;

  public SetPushEnabledDebugModeUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Each call resolves the three providers anew and builds a separate use case.
   */
  @Override
  public SetPushEnabledDebugModeUseCase get() {
    return new SetPushEnabledDebugModeUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        debugRepositoryProvider.get());
  }
}
