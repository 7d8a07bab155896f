/*
 * Supplies CheckLocationInZoneUseCase objects; its third dependency is an EnvironmentRepository,
 * resolved together with the two execution threads when get() runs.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.environment.EnvironmentRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckLocationInZoneUseCase_Factory implements Factory<CheckLocationInZoneUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * Source of the EnvironmentRepository handed to the use case as its third constructor argument.
   */
  private Provider<EnvironmentRepository> environmentRepositoryProvider;

  public CheckLocationInZoneUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
  }

  @Override
  public CheckLocationInZoneUseCase get() {
    // Each call queries all three providers once, left to right, and wraps the results in a new
    // use case.
    return new CheckLocationInZoneUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        environmentRepositoryProvider.get());
  }
}
