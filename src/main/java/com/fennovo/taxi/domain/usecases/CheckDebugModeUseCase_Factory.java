/*
 * Builds CheckDebugModeUseCase objects for Dagger's object graph. It keeps three providers and, on
 * every get(), pulls a work-thread executor, a UI-thread executor and a DebugRepository from them
 * and hands them to the use case constructor. The static create method yields the same factory
 * from the same providers.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckDebugModeUseCase_Factory implements Factory<CheckDebugModeUseCase> {
  private final Provider<WorkExecutionThread> workExecutionThreadProvider;
  private final Provider<UIExecutionThread> uiExecutionThreadProvider;
  private final Provider<DebugRepository> debugRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so creating the factory
   * creates none of the dependencies.
   */
  public CheckDebugModeUseCase_Factory(Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Returns a fresh use case on each call. The arguments must stay in the constructor's order:
   * work thread, UI thread, repository.
   */
  @Override
  public CheckDebugModeUseCase get() {
    return new CheckDebugModeUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), debugRepositoryProvider.get());
  }

  public static CheckDebugModeUseCase_Factory create(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    return new CheckDebugModeUseCase_Factory(workExecutionThreadProvider, uiExecutionThreadProvider, debugRepositoryProvider);
  }
}
