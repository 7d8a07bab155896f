/*
 * Supplies GetLastVisitedPlacesUseCase instances through dagger's Factory interface. It keeps a
 * work-thread provider, a UI-thread provider and a PlacesRepository provider, and reads none of
 * them until get() runs.
 */
package com.fennovo.taxi.domain.usecases.places;

import com.fennovo.taxi.domain.repository.order.PlacesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLastVisitedPlacesUseCase_Factory implements Factory<GetLastVisitedPlacesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<PlacesRepository> placesRepositoryProvider;

  public GetLastVisitedPlacesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<PlacesRepository> placesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.placesRepositoryProvider = placesRepositoryProvider;
  }

  @Override
  public GetLastVisitedPlacesUseCase get() {
    // Makes a new use case per call, resolving the providers in constructor order: work thread, UI
    // thread, then PlacesRepository. None was checked for null when stored, so a missing provider
    // fails here.
    return new GetLastVisitedPlacesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        placesRepositoryProvider.get());
  }
}
