/*
 * Supplies GetLastCodeSmsTimeUseCase instances to the Dagger graph by holding three providers and
 * pulling one value from each whenever get() runs. The constructor only stores the providers, so
 * no dependency is resolved until get() is called.
 */
package com.fennovo.taxi.domain.usecases.profile.authorization;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastCodeSmsTimeUseCase_Factory implements Factory<GetLastCodeSmsTimeUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  public GetLastCodeSmsTimeUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetLastCodeSmsTimeUseCase get() {
    // Each call builds a new use case. Java evaluates the arguments left to right, so the work
    // thread, UI thread and environment repository are requested in that order, which matches the
    // use case constructor's parameter order.
    return new GetLastCodeSmsTimeUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
  }
}
