/*
 * Supplies SetSocketEnabledDebugModeUseCase instances built from a work thread, a UI thread and a
 * DebugRepository. The providers are stored at construction and consulted only inside get().
 */
package com.fennovo.taxi.domain.usecases.pushandsocket;

import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetSocketEnabledDebugModeUseCase_Factory implements Factory<SetSocketEnabledDebugModeUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DebugRepository> debugRepositoryProvider;

  /**
   * Makes no null checks, so a null provider fails with NullPointerException at the first get()
   * call.
   */
  public SetSocketEnabledDebugModeUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Produces a new use case on every call, requesting the arguments in constructor order: work
   * thread, UI thread, then repository.
   */
  @Override
  public SetSocketEnabledDebugModeUseCase get() {
    return new SetSocketEnabledDebugModeUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        debugRepositoryProvider.get());
  }
}
