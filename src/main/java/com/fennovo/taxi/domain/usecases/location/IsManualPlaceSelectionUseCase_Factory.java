/*
 * Supplies IsManualPlaceSelectionUseCase objects by holding providers for the work thread, UI
 * thread and LocationRepository and resolving them inside get().
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsManualPlaceSelectionUseCase_Factory implements Factory<IsManualPlaceSelectionUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Only assigns fields, so construction is cheap and the providers are not touched yet.
   */
  public IsManualPlaceSelectionUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public IsManualPlaceSelectionUseCase get() {
    // Every call yields a new use case; this factory holds no state besides the three providers.
    return new IsManualPlaceSelectionUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
