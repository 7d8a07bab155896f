/*
 * Creates SaveOpeningFromDynamicLinkUseCase for Dagger from a work executor, a UI executor and a
 * DynamicLinkRepository, resolving each through its provider when requested.
 */
package com.fennovo.taxi.domain.usecases.user;

import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveOpeningFromDynamicLinkUseCase_Factory implements Factory<SaveOpeningFromDynamicLinkUseCase> {
  private Provider<WorkExecutionThread> workThreadProvider;
  private Provider<UIExecutionThread> uiThreadProvider;
  private Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  /**
   * Holds the three providers without calling them, so construction triggers no lookup.
   */
  public SaveOpeningFromDynamicLinkUseCase_Factory(
      Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
  }

  @Override
  public SaveOpeningFromDynamicLinkUseCase get() {
    // Queries each provider once per call, in constructor order, and returns a new use case. Any
    // sharing of the repository depends on its binding.
    return new SaveOpeningFromDynamicLinkUseCase(workThreadProvider.get(), uiThreadProvider.get(), dynamicLinkRepositoryProvider.get());
  }
}
