/*
 * Produces GetRealFavouritePlacesUseCase instances via dagger's Factory interface. It stores
 * providers for a work thread, a UI thread and a FavouritesRepository, and defers every lookup to
 * get().
 */
package com.fennovo.taxi.domain.usecases.places;

import com.fennovo.taxi.domain.repository.profile.FavouritesRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRealFavouritePlacesUseCase_Factory implements Factory<GetRealFavouritePlacesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<FavouritesRepository> favouritesRepositoryProvider;

  public GetRealFavouritePlacesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<FavouritesRepository> favouritesRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.favouritesRepositoryProvider = favouritesRepositoryProvider;
  }

  @Override
  public GetRealFavouritePlacesUseCase get() {
    // A fresh use case is created on every call, and all three providers are asked again each
    // time. Their order (work thread, UI thread, repository) follows the use case constructor, and
    // a null provider fails only here.
    return new GetRealFavouritePlacesUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        favouritesRepositoryProvider.get());
  }
}
