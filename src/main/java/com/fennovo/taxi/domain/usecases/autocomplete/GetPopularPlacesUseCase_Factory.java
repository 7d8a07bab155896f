/*
 * Supplies GetPopularPlacesUseCase objects to Dagger from three providers: a work thread, a UI
 * thread and a UserRepository. Each of them is resolved inside get().
 */
package com.fennovo.taxi.domain.usecases.autocomplete;

import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPopularPlacesUseCase_Factory implements Factory<GetPopularPlacesUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<UserRepository> userRepositoryProvider;

  public GetPopularPlacesUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetPopularPlacesUseCase get() {
    // Each call constructs a fresh use case, querying the three providers in the order the
    // constructor takes them; a null provider fails here with a NullPointerException.
    return new GetPopularPlacesUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), userRepositoryProvider.get());
  }
}
