/*
 * Builds CheckAndUpdateGeoTokenUseCase instances for Dagger. It combines two threads, the
 * geo-token and user repositories, and the unauthenticated geo-token use case. Providers are kept
 * unresolved until get(), so each new instance receives whatever its providers return at that
 * moment.
 */
package com.fennovo.taxi.domain.usecases.geo;

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;
import com.fennovo.taxi.domain.repository.profile.UserRepository;
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread;
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAndUpdateGeoTokenUseCase_Factory implements Factory<CheckAndUpdateGeoTokenUseCase> {
  private Provider<WorkExecutionThread> workExecutionThreadProvider;

  private Provider<UIExecutionThread> uiExecutionThreadProvider;

  private Provider<GeoTokenRepository> geoTokenRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * GetGeoTokenUnauthUseCase has its own factory in this package, which needs a
   * SubscribeToSavingGeoTokenUseCase provider, so this dependency brings a further level of
   * providers.
   */
  private Provider<GetGeoTokenUnauthUseCase> getGeoTokenUnauthUseCaseProvider;

  public CheckAndUpdateGeoTokenUseCase_Factory(
      Provider<WorkExecutionThread> workExecutionThreadProvider,
      Provider<UIExecutionThread> uiExecutionThreadProvider,
      Provider<GeoTokenRepository> geoTokenRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetGeoTokenUnauthUseCase> getGeoTokenUnauthUseCaseProvider) {
    this.workExecutionThreadProvider = workExecutionThreadProvider;
    this.uiExecutionThreadProvider = uiExecutionThreadProvider;
    this.geoTokenRepositoryProvider = geoTokenRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.getGeoTokenUnauthUseCaseProvider = getGeoTokenUnauthUseCaseProvider;
  }

  @Override
  public CheckAndUpdateGeoTokenUseCase get() {
    // Every call constructs a new use case, fetching all five dependencies in constructor order; a
    // null provider surfaces here as a NullPointerException.
    return new CheckAndUpdateGeoTokenUseCase(workExecutionThreadProvider.get(), uiExecutionThreadProvider.get(), geoTokenRepositoryProvider.get(), userRepositoryProvider.get(), getGeoTokenUnauthUseCaseProvider.get());
  }
}
