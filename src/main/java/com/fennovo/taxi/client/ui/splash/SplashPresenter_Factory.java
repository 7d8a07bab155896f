/*
 * Builds SplashPresenter objects from fifteen providers covering version and internet checks,
 * login, localization and language, location state and lookup, initial settings, countries,
 * dynamic-link opening, analytics, navigation and a location helper. The constructor only stores
 * the providers, and each get() resolves every one once and passes the values to a new presenter.
 */
package com.fennovo.taxi.client.ui.splash;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.data.mobileservices.location.LocationHelper;
import com.fennovo.taxi.domain.usecases.CheckVersionUseCase;
import com.fennovo.taxi.domain.usecases.FetchCountriesUseCase;
import com.fennovo.taxi.domain.usecases.FetchInitialSettingsUseCase;
import com.fennovo.taxi.domain.usecases.FetchLocalizationStringsUseCase;
import com.fennovo.taxi.domain.usecases.internet.CheckInternetUseCase;
import com.fennovo.taxi.domain.usecases.location.CheckLocationEnabledUseCase;
import com.fennovo.taxi.domain.usecases.location.GetLocationUc;
import com.fennovo.taxi.domain.usecases.location.LocationChosenUseCase;
import com.fennovo.taxi.domain.usecases.location.ResetManualLocationSelectedFlagUseCase;
import com.fennovo.taxi.domain.usecases.profile.language.GetLanguageUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckLoginUseCase;
import com.fennovo.taxi.domain.usecases.user.SaveOpeningFromDynamicLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * One factory can serve any number of get() calls. Each call returns a separate presenter whose
 * dependencies are whatever the providers give at that time.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private Provider<CheckVersionUseCase> checkVersionProvider;

  private Provider<CheckInternetUseCase> checkInternetProvider;

  private Provider<CheckLoginUseCase> checkLoginProvider;

  private Provider<FetchLocalizationStringsUseCase> fetchLocalizationStringsProvider;

  private Provider<GetLanguageUseCase> languageProvider;

  private Provider<ResetManualLocationSelectedFlagUseCase> resetManualLocationFlagProvider;

  private Provider<CheckLocationEnabledUseCase> checkLocationEnabledProvider;

  /**
   * locationProvider yields the GetLocationUc use case, while locationHelperProvider supplies the
   * LocationHelper type; the presenter receives them as separate arguments.
   */
  private Provider<GetLocationUc> locationProvider;

  private Provider<LocationChosenUseCase> locationChosenProvider;

  private Provider<FetchInitialSettingsUseCase> fetchInitialSettingsProvider;

  private Provider<FetchCountriesUseCase> fetchCountriesProvider;

  private Provider<SaveOpeningFromDynamicLinkUseCase> saveOpeningFromDynamicLinkProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  /**
   * Here analyticsAppProvider is passed before appNavigatorProvider, the reverse of the
   * edit-profile and edit-active-order factories, because each get() follows its own presenter's
   * constructor.
   */
  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<LocationHelper> locationHelperProvider;

  /**
   * No provider is null-checked here, so a null one surfaces as a NullPointerException only when
   * get() calls it.
   */
  public SplashPresenter_Factory(
      Provider<CheckVersionUseCase> checkVersionProvider,
      Provider<CheckInternetUseCase> checkInternetProvider,
      Provider<CheckLoginUseCase> checkLoginProvider,
      Provider<FetchLocalizationStringsUseCase> fetchLocalizationStringsProvider,
      Provider<GetLanguageUseCase> languageProvider,
      Provider<ResetManualLocationSelectedFlagUseCase> resetManualLocationFlagProvider,
      Provider<CheckLocationEnabledUseCase> checkLocationEnabledProvider,
      Provider<GetLocationUc> locationProvider,
      Provider<LocationChosenUseCase> locationChosenProvider,
      Provider<FetchInitialSettingsUseCase> fetchInitialSettingsProvider,
      Provider<FetchCountriesUseCase> fetchCountriesProvider,
      Provider<SaveOpeningFromDynamicLinkUseCase> saveOpeningFromDynamicLinkProvider,
      Provider<AnalyticsApp> analyticsAppProvider, Provider<AppNavigator> appNavigatorProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.checkVersionProvider = checkVersionProvider;
    this.checkInternetProvider = checkInternetProvider;
    this.checkLoginProvider = checkLoginProvider;
    this.fetchLocalizationStringsProvider = fetchLocalizationStringsProvider;
    this.languageProvider = languageProvider;
    this.resetManualLocationFlagProvider = resetManualLocationFlagProvider;
    this.checkLocationEnabledProvider = checkLocationEnabledProvider;
    this.locationProvider = locationProvider;
    this.locationChosenProvider = locationChosenProvider;
    this.fetchInitialSettingsProvider = fetchInitialSettingsProvider;
    this.fetchCountriesProvider = fetchCountriesProvider;
    this.saveOpeningFromDynamicLinkProvider = saveOpeningFromDynamicLinkProvider;
    this.analyticsAppProvider = analyticsAppProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public SplashPresenter get() {
    // Java evaluates these arguments left to right, so the version-check provider is asked first
    // and the location-helper provider last. An exception from any provider ends get() before
    // later providers run and before the presenter exists. The order must match SplashPresenter's
    // constructor, and because all fifteen types differ, a misplaced argument fails to compile.
    return new SplashPresenter(checkVersionProvider.get(), checkInternetProvider.get(), checkLoginProvider.get(), fetchLocalizationStringsProvider.get(), languageProvider.get(), resetManualLocationFlagProvider.get(), checkLocationEnabledProvider.get(), locationProvider.get(), locationChosenProvider.get(), fetchInitialSettingsProvider.get(), fetchCountriesProvider.get(), saveOpeningFromDynamicLinkProvider.get(), analyticsAppProvider.get(), appNavigatorProvider.get(), locationHelperProvider.get());
  }
}
