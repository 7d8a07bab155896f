/*
 * Supplies ResetManualLocationSelectedFlagUseCase objects by storing providers for the two
 * execution threads and LocationRepository and resolving them in get() into a freshly built use
 * case.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, which extends Provider, so it can be injected wherever a provider of this
 * use case is needed.
 */
public final class ResetManualLocationSelectedFlagUseCase_Factory implements Factory<ResetManualLocationSelectedFlagUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  public ResetManualLocationSelectedFlagUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ResetManualLocationSelectedFlagUseCase get() {
    // No instance is reused between calls; each get() queries all three providers once.
    return new ResetManualLocationSelectedFlagUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
