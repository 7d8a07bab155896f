/*
 * Builds MainPresenter instances for Dagger from seventeen providers covering login, logout,
 * location, geo token, push token, order cancellation, language, user data, navigation and
 * analytics. The constructor only stores the providers, and all work happens in get(). get() pulls
 * one object from every provider, casts each to its expected type and passes them positionally to
 * a fresh MainPresenter. Nothing is cached here, so whether two presenters share a use case
 * depends on each provider's own scope.
 */
package com.fennovo.taxi.client.ui.main;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase;
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase;
import com.fennovo.taxi.domain.usecases.geo.UpdateGeoTokenStatusUseCase;
import com.fennovo.taxi.domain.usecases.location.GetInitialLocationUseCase;
import com.fennovo.taxi.domain.usecases.location.GetPlaceByLocationWithoutIdUseCase;
import com.fennovo.taxi.domain.usecases.location.UpdateUserLocationUseCase;
import com.fennovo.taxi.domain.usecases.order.CancelOrderConfirmationUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLoginPhoneNumberUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.GetLogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageChangesUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.SendNewPushTokenUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  /**
   * Providers are raw, so no type is checked until get() casts them; a wrongly bound provider
   * fails there with ClassCastException rather than at construction.
   */
  private Provider checkLoginUseCaseProvider;
  private Provider getLoginPhoneNumberUseCaseProvider;
  private Provider cancelOrderConfirmationUseCaseProvider;
  private Provider loginChangesUseCaseProvider;
  private Provider updateUserLocationUseCaseProvider;
  private Provider sendNewPushTokenUseCaseProvider;
  private Provider getLogoutUseCaseProvider;
  private Provider updateGeoTokenStatusUseCaseProvider;
  private Provider checkAndUpdateGeoTokenUseCaseProvider;
  private Provider logoutUseCaseProvider;
  private Provider getInitialLocationUseCaseProvider;
  private Provider getGeoTokenUnauthUseCaseProvider;
  private Provider getPlaceByLocationWithoutIdUseCaseProvider;
  private Provider getLanguageChangesUseCaseProvider;
  private Provider getUserUseCaseProvider;
  private Provider appNavigatorProvider;
  private Provider analyticsAppProvider;

  /**
   * Parameters arrive in a fixed order that mirrors the fields. All share the raw Provider type,
   * so the compiler cannot catch two swapped arguments, and a swap surfaces only as a cast failure
   * or a wrong dependency at get() time.
   */
  public MainPresenter_Factory(
      Provider checkLoginUseCaseProvider, Provider getLoginPhoneNumberUseCaseProvider,
      Provider cancelOrderConfirmationUseCaseProvider, Provider loginChangesUseCaseProvider,
      Provider updateUserLocationUseCaseProvider, Provider sendNewPushTokenUseCaseProvider,
      Provider getLogoutUseCaseProvider, Provider updateGeoTokenStatusUseCaseProvider,
      Provider checkAndUpdateGeoTokenUseCaseProvider, Provider logoutUseCaseProvider,
      Provider getInitialLocationUseCaseProvider, Provider getGeoTokenUnauthUseCaseProvider,
      Provider getPlaceByLocationWithoutIdUseCaseProvider,
      Provider getLanguageChangesUseCaseProvider, Provider getUserUseCaseProvider,
      Provider appNavigatorProvider, Provider analyticsAppProvider) {
    // Only references are stored; no provider is called here, so building the factory creates no
    // use case.
    this.checkLoginUseCaseProvider = checkLoginUseCaseProvider;
    this.getLoginPhoneNumberUseCaseProvider = getLoginPhoneNumberUseCaseProvider;
    this.cancelOrderConfirmationUseCaseProvider = cancelOrderConfirmationUseCaseProvider;
    this.loginChangesUseCaseProvider = loginChangesUseCaseProvider;
    this.updateUserLocationUseCaseProvider = updateUserLocationUseCaseProvider;
    this.sendNewPushTokenUseCaseProvider = sendNewPushTokenUseCaseProvider;
    this.getLogoutUseCaseProvider = getLogoutUseCaseProvider;
    this.updateGeoTokenStatusUseCaseProvider = updateGeoTokenStatusUseCaseProvider;
    this.checkAndUpdateGeoTokenUseCaseProvider = checkAndUpdateGeoTokenUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getInitialLocationUseCaseProvider = getInitialLocationUseCaseProvider;
    this.getGeoTokenUnauthUseCaseProvider = getGeoTokenUnauthUseCaseProvider;
    this.getPlaceByLocationWithoutIdUseCaseProvider = getPlaceByLocationWithoutIdUseCaseProvider;
    this.getLanguageChangesUseCaseProvider = getLanguageChangesUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  @Override
  public MainPresenter get() {
    // A new presenter is built on every call. All seventeen providers are queried each time in the
    // listed order, so any provider that creates objects does so once per get().
    return new MainPresenter(
        (CheckLoginUseCase) checkLoginUseCaseProvider.get(),
        (GetLoginPhoneNumberUseCase) getLoginPhoneNumberUseCaseProvider.get(),
        (CancelOrderConfirmationUseCase) cancelOrderConfirmationUseCaseProvider.get(),
        (LoginChangesUseCase) loginChangesUseCaseProvider.get(),
        (UpdateUserLocationUseCase) updateUserLocationUseCaseProvider.get(),
        (SendNewPushTokenUseCase) sendNewPushTokenUseCaseProvider.get(),
        (GetLogoutUseCase) getLogoutUseCaseProvider.get(),
        (UpdateGeoTokenStatusUseCase) updateGeoTokenStatusUseCaseProvider.get(),
        (CheckAndUpdateGeoTokenUseCase) checkAndUpdateGeoTokenUseCaseProvider.get(),
        (LogoutUseCase) logoutUseCaseProvider.get(),
        (GetInitialLocationUseCase) getInitialLocationUseCaseProvider.get(),
        (GetGeoTokenUnauthUseCase) getGeoTokenUnauthUseCaseProvider.get(),
        (GetPlaceByLocationWithoutIdUseCase) getPlaceByLocationWithoutIdUseCaseProvider.get(),
        (GetLanguageChangesUseCase) getLanguageChangesUseCaseProvider.get(),
        (GetUserUseCase) getUserUseCaseProvider.get(),
        (AppNavigator) appNavigatorProvider.get(),
        (AnalyticsApp) analyticsAppProvider.get());
  }
}
