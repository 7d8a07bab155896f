/*
 * Supplies SaveLocationUseCase objects, resolving stored providers for the work thread, UI thread
 * and LocationRepository only when get() is called.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveLocationUseCase_Factory implements Factory<SaveLocationUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * Source of the LocationRepository given to every use case this factory builds.
   */
  private Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Fields mirror the parameters one to one; no argument is checked for null here.
   */
  public SaveLocationUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public SaveLocationUseCase get() {
    // Constructs a new use case each call, with arguments in the exact order its constructor
    // declares.
    return new SaveLocationUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
