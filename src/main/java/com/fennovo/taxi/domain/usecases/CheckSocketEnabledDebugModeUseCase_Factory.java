/*
 * Supplies CheckSocketEnabledDebugModeUseCase objects to the dependency graph. The factory holds
 * providers for the two executors and the DebugRepository, and resolves them lazily inside get(),
 * where each resolution feeds one constructor argument.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.common.DebugRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckSocketEnabledDebugModeUseCase_Factory implements Factory<CheckSocketEnabledDebugModeUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<DebugRepository> debugRepositoryProvider;

  public CheckSocketEnabledDebugModeUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<DebugRepository> debugRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.debugRepositoryProvider = debugRepositoryProvider;
  }

  /**
   * Resolves all three providers per call and returns a newly built use case. Changing the
   * argument order here must follow the use case constructor.
   */
  @Override
  public CheckSocketEnabledDebugModeUseCase get() {
    CheckSocketEnabledDebugModeUseCase instance = new CheckSocketEnabledDebugModeUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), debugRepositoryProvider.get());
    return instance;
  }
}
