/*
 * Builds GetCurrencyUseCase objects from final providers for a work executor, a UI executor and an
 * EnvironmentRepository. Resolution waits until get() is called and repeats on each call. The
 * static create method mirrors the constructor.
 */
package com.fennovo.taxi.domain.usecases;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrencyUseCase_Factory implements Factory<GetCurrencyUseCase> {
  private final Provider<WorkExecutionThread> workExecutionThreadProvider;
  private final Provider<UIExecutionThread> uiExecutionThreadProvider;
  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  /**
   * Only records the providers, so no dependency is created while the object graph is being wired.
   */
  public GetCurrencyUseCase_Factory(Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  /**
   * Returns a new use case per call. Changing the argument order here must follow the constructor.
   */
  @Override
  public GetCurrencyUseCase get() {
    return new GetCurrencyUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), environmentRepositoryProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static entry point.
   */
  public static GetCurrencyUseCase_Factory create(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    return new GetCurrencyUseCase_Factory(workExecutionThreadProvider, uiExecutionThreadProvider, environmentRepositoryProvider);
  }
}
