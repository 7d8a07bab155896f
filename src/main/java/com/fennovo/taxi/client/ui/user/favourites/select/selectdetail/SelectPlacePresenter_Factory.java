/*
 * Produces SelectPlacePresenter objects wired with analytics and three location use cases: one
 * checks a zone and gets an address, one finds a place from the current location, and one gets the
 * user's location. The constructor stores the four providers. get resolves each of them on every
 * call to build a new presenter.
 */
package com.fennovo.taxi.client.ui.user.favourites.select.selectdetail;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.location.CheckZoneAndGetAddressUseCase;
import com.fennovo.taxi.domain.usecases.location.GetPlaceByCurrentLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.GetUserLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectPlacePresenter_Factory implements Factory<SelectPlacePresenter> {
  private Provider<AnalyticsApp> analyticsAppProvider;

  private Provider<CheckZoneAndGetAddressUseCase> checkZoneAndGetAddressUseCaseProvider;

  private Provider<GetPlaceByCurrentLocationUseCase> getPlaceByCurrentLocationUseCaseProvider;

  private Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider;

  /**
   * get passes the provider values in this same order, analytics first, to the presenter
   * constructor.
   */
  public SelectPlacePresenter_Factory(Provider<AnalyticsApp> analyticsAppProvider, Provider<CheckZoneAndGetAddressUseCase> checkZoneAndGetAddressUseCaseProvider, Provider<GetPlaceByCurrentLocationUseCase> getPlaceByCurrentLocationUseCaseProvider, Provider<GetUserLocationUseCase> getUserLocationUseCaseProvider) {
    this.analyticsAppProvider = analyticsAppProvider;
    this.checkZoneAndGetAddressUseCaseProvider = checkZoneAndGetAddressUseCaseProvider;
    this.getPlaceByCurrentLocationUseCaseProvider = getPlaceByCurrentLocationUseCaseProvider;
    this.getUserLocationUseCaseProvider = getUserLocationUseCaseProvider;
  }

  @Override
  public SelectPlacePresenter get() {
    // A new presenter is made on every call, so any state one presenter keeps is not shared with
    // presenters from other calls to get.
    return new SelectPlacePresenter(this.analyticsAppProvider.get(), this.checkZoneAndGetAddressUseCaseProvider.get(), this.getPlaceByCurrentLocationUseCaseProvider.get(), this.getUserLocationUseCaseProvider.get());
  }
}
