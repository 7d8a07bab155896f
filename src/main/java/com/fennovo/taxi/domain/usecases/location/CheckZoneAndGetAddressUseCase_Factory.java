/*
 * Supplies CheckZoneAndGetAddressUseCase objects, combining another use case,
 * CheckAndUpdateGeoTokenUseCase, with a PlaceRepository and the two execution threads; all four
 * are pulled from providers only when get() is called.
 */
package com.fennovo.taxi.domain.usecases.location;

import com.fennovo.taxi.domain.repository.order.PlaceRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckZoneAndGetAddressUseCase_Factory implements Factory<CheckZoneAndGetAddressUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  /**
   * Provides a whole use case as a dependency, so each get() here also triggers that provider's
   * own resolution.
   */
  private Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider;

  private Provider<PlaceRepository> placeRepositoryProvider;

  public CheckZoneAndGetAddressUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<CheckAndUpdateGeoTokenUseCase> checkAndUpdateGeoTokenUseCaseProvider,
      Provider<PlaceRepository> placeRepositoryProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public CheckZoneAndGetAddressUseCase get() {
    // Argument order here is thread, thread, geo-token use case, repository; the place factories
    // that list the repository before the geo-token use case differ, so copying code between them
    // needs care.
    return new CheckZoneAndGetAddressUseCase(
        workExecutionThreadProvider.get(),
        uiExecutionThreadProvider.get(),
        checkAndUpdateGeoTokenUseCaseProvider.get(),
        placeRepositoryProvider.get());
  }
}
