/*
 * Supplies CheckUserEmailStatusUseCase from a work executor, a UI executor and an
 * EmailsRepository. The providers are held in final fields, and a static create method offers a
 * second way to build the factory.
 */
package com.fennovo.taxi.domain.usecases.user;

import com.fennovo.taxi.domain.repository.profile.EmailsRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckUserEmailStatusUseCase_Factory implements Factory<CheckUserEmailStatusUseCase> {
  private final Provider<WorkExecutionThread> workThreadProvider;

  private final Provider<UIExecutionThread> uiThreadProvider;

  private final Provider<EmailsRepository> emailsRepositoryProvider;

  /**
   * Assigns the providers to final fields, so they cannot be replaced after construction. Nothing
   * is resolved yet.
   */
  public CheckUserEmailStatusUseCase_Factory(Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<EmailsRepository> emailsRepositoryProvider) {
    this.workThreadProvider = workThreadProvider;
    this.uiThreadProvider = uiThreadProvider;
    this.emailsRepositoryProvider = emailsRepositoryProvider;
  }

  /**
   * Wraps the constructor. Every call returns a new factory around the same three providers, with
   * none of them queried at this point.
   */
  public static CheckUserEmailStatusUseCase_Factory create(Provider<WorkExecutionThread> workThreadProvider,
      Provider<UIExecutionThread> uiThreadProvider,
      Provider<EmailsRepository> emailsRepositoryProvider) {
    return new CheckUserEmailStatusUseCase_Factory(workThreadProvider, uiThreadProvider, emailsRepositoryProvider);
  }

  @Override
  public CheckUserEmailStatusUseCase get() {
    // Resolves work thread, UI thread and EmailsRepository in argument order on each call, then
    // builds a new use case. No instance is cached between calls.
    return new CheckUserEmailStatusUseCase(workThreadProvider.get(), uiThreadProvider.get(), emailsRepositoryProvider.get());
  }
}
