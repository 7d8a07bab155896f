/*
 * Creates CheckForDynamicLinkUseCase objects from two execution-thread providers and a
 * DynamicLinkRepository provider, resolving them only on request.
 */
package com.fennovo.taxi.domain.usecases.user;

import com.fennovo.taxi.domain.repository.environment.DynamicLinkRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckForDynamicLinkUseCase_Factory implements Factory<CheckForDynamicLinkUseCase> {
  private Provider<WorkExecutionThread> workThreadProvider;
  private Provider<UIExecutionThread> uiThreadProvider;
  private Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider;

  /**
   * Holds the providers as given, so no dependency is built here.
   */
  public CheckForDynamicLinkUseCase_Factory(
      Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<DynamicLinkRepository> dynamicLinkRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.dynamicLinkRepositoryProvider = dynamicLinkRepositoryProvider;
  }

  @Override
  public CheckForDynamicLinkUseCase get() {
    // Calls each provider once, in argument order, and wraps the results in a new instance on
    // every call.
    return new CheckForDynamicLinkUseCase(workThreadProvider.get(), uiThreadProvider.get(), dynamicLinkRepositoryProvider.get());
  }
}
