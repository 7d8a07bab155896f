/*
 * Creates GetTariffsUseCase instances for dependency injection, backed by the environment
 * repository together with the work and UI execution threads. The constructor keeps the three
 * providers, and get() resolves them in declaration order and builds a new use case per call.
 */
package com.fennovo.taxi.domain.usecases.profile.info;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTariffsUseCase_Factory implements Factory<GetTariffsUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  public GetTariffsUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public GetTariffsUseCase get() {
    // Each call goes back to the environment repository provider, so the factory never holds a
    // repository reference of its own.
    return new GetTariffsUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
  }
}
