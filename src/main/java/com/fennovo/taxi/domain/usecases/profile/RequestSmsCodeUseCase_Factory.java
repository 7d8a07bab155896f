/*
 * Builds RequestSmsCodeUseCase objects through dagger's Factory interface. It holds four
 * providers: a work thread, a UI thread, a UserRepository and an EnvironmentRepository. All are
 * resolved lazily inside get() and handed to the use case constructor in declaration order.
 */
package com.fennovo.taxi.domain.usecases.profile;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSmsCodeUseCase_Factory implements Factory<RequestSmsCodeUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  public RequestSmsCodeUseCase_Factory(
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
  public RequestSmsCodeUseCase get() {
    // A new use case is made per call, with arguments ordered work thread, UI thread,
    // UserRepository, EnvironmentRepository. Both repository types differ, so a swap here would
    // not compile. A null provider fails at this call with a NullPointerException.
    return new RequestSmsCodeUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        userRepositoryProvider.get(),
        environmentRepositoryProvider.get());
  }
}
