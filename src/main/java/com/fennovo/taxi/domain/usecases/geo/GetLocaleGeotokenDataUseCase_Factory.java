/*
 * Supplies GetLocaleGeotokenDataUseCase objects to Dagger from a single GeoTokenRepository
 * provider.
 */
package com.fennovo.taxi.domain.usecases.geo;

import com.fennovo.taxi.domain.repository.common.GeoTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocaleGeotokenDataUseCase_Factory implements Factory<GetLocaleGeotokenDataUseCase> {
  private Provider<GeoTokenRepository> geoTokenRepositoryProvider;

  public GetLocaleGeotokenDataUseCase_Factory(
      Provider<GeoTokenRepository> geoTokenRepositoryProvider) {
    this.geoTokenRepositoryProvider = geoTokenRepositoryProvider;
  }

  @Override
  public GetLocaleGeotokenDataUseCase get() {
    // Unlike the other geo factories, no threads are passed in; only the repository is fetched,
    // and it is fetched again on every call.
    return new GetLocaleGeotokenDataUseCase(geoTokenRepositoryProvider.get());
  }
}
