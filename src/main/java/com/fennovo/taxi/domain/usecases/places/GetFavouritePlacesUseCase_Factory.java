/*
 * Supplies GetFavouritePlacesUseCase objects through dagger's Factory interface. It holds
 * providers for a work thread, a UI thread and a FavouritesRepository, and reads them only when
 * get() is called. The results are handed to the use case constructor in the order they are
 * declared.
 */
package com.fennovo.taxi.domain.usecases.places;

import com.fennovo.taxi.domain.repository.profile.FavouritesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavouritePlacesUseCase_Factory implements Factory<GetFavouritePlacesUseCase> {
  private final Provider<WorkExecutionThread> workExecutionThreadProvider;

  private final Provider<UIExecutionThread> uiExecutionThreadProvider;

  private final Provider<FavouritesRepository> favouritesRepositoryProvider;

  public GetFavouritePlacesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public GetFavouritePlacesUseCase get() {
    // Builds a fresh use case on each call, querying the providers in order: work thread, UI
    // thread, repository. A null provider throws a NullPointerException here, since the
    // constructor accepted it unchecked.
    return new GetFavouritePlacesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        favouritesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the three providers in the same order.
   */
  public static GetFavouritePlacesUseCase_Factory create(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    return new GetFavouritePlacesUseCase_Factory(
        workExecutionThreadProvider, uiExecutionThreadProvider, favouritesRepositoryProvider);
  }}
