/*
 * Supplies GetLocationUc objects to the injection graph by resolving stored providers for the two
 * execution threads and LocationRepository when get() runs.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.common.LocationRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Same three-provider shape as the other LocationRepository factories here; only the constructed
 * type differs.
 */
public final class GetLocationUc_Factory implements Factory<GetLocationUc> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  public GetLocationUc_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<LocationRepository> locationRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLocationUc get() {
    // A fresh GetLocationUc is built on every call, with arguments in the order its constructor
    // declares.
    return new GetLocationUc(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        locationRepositoryProvider.get());
  }
}
