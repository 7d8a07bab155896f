/*
 * Supplies GetVisitedPlacesUseCase objects to Dagger from a work thread, a UI thread and a
 * UserRepository. Each is held as a provider and only resolved when get() is called.
 */
package com.fennovo.taxi.domain.usecases.autocomplete;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetVisitedPlacesUseCase_Factory implements Factory<GetVisitedPlacesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  public GetVisitedPlacesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetVisitedPlacesUseCase get() {
    // Returns a new use case on every call, fetching the three dependencies left to right in the
    // constructor's parameter order.
    return new GetVisitedPlacesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), userRepositoryProvider.get());
  }
}
