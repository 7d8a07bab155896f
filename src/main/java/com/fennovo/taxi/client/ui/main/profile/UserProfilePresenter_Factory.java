/*
 * Constructs user profile presenters from eleven providers stored at construction. They cover
 * navigation, country, currency, zone and user lookups, login changes, a debug mode check,
 * analytics and an email status check. get resolves each provider exactly once per call and passes
 * the results to the presenter constructor in the same order as the fields.
 */
package com.fennovo.taxi.client.ui.main.profile;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.client.ui.base.LinksNavigator;
import com.fennovo.taxi.domain.usecases.CheckDebugModeUseCase;
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase;
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase;
import com.fennovo.taxi.domain.usecases.user.CheckUserEmailStatusUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase;
import com.fennovo.taxi.domain.usecases.zone.GetSavedZoneUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * The links navigator is the second argument and is kept separate from the app navigator above,
   * so the two must not be swapped.
   */
  private final Provider<LinksNavigator> linksNavigatorProvider;

  private final Provider<GetChosenCountryUseCase> getChosenCountryUseCaseProvider;

  private final Provider<GetUserInfiniteUseCase> getUserInfiniteUseCaseProvider;

  private final Provider<LoginChangesUseCase> loginChangesUseCaseProvider;

  private final Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  private final Provider<GuessCountryUseCase> guessCountryUseCaseProvider;

  private final Provider<GetSavedZoneUseCase> getSavedZoneUseCaseProvider;

  private final Provider<CheckDebugModeUseCase> checkDebugModeUseCaseProvider;

  private final Provider<AnalyticsApp> analyticsAppProvider;

  private final Provider<CheckUserEmailStatusUseCase> checkUserEmailStatusUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so creating the factory resolves no
   * dependency.
   */
  public UserProfilePresenter_Factory(Provider<AppNavigator> appNavigatorProvider,
      Provider<LinksNavigator> linksNavigatorProvider,
      Provider<GetChosenCountryUseCase> getChosenCountryUseCaseProvider,
      Provider<GetUserInfiniteUseCase> getUserInfiniteUseCaseProvider,
      Provider<LoginChangesUseCase> loginChangesUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<GuessCountryUseCase> guessCountryUseCaseProvider,
      Provider<GetSavedZoneUseCase> getSavedZoneUseCaseProvider,
      Provider<CheckDebugModeUseCase> checkDebugModeUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider,
      Provider<CheckUserEmailStatusUseCase> checkUserEmailStatusUseCaseProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.linksNavigatorProvider = linksNavigatorProvider;
    this.getChosenCountryUseCaseProvider = getChosenCountryUseCaseProvider;
    this.getUserInfiniteUseCaseProvider = getUserInfiniteUseCaseProvider;
    this.loginChangesUseCaseProvider = loginChangesUseCaseProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.guessCountryUseCaseProvider = guessCountryUseCaseProvider;
    this.getSavedZoneUseCaseProvider = getSavedZoneUseCaseProvider;
    this.checkDebugModeUseCaseProvider = checkDebugModeUseCaseProvider;
    this.analyticsAppProvider = analyticsAppProvider;
    this.checkUserEmailStatusUseCaseProvider = checkUserEmailStatusUseCaseProvider;
  }

  /**
   * Every call builds a separate presenter. The providers are called left to right, so the app
   * navigator is asked first and the email status check last. An exception from any of them ends
   * the call with no presenter built.
   */
  @Override
  public UserProfilePresenter get() {
    return new UserProfilePresenter(appNavigatorProvider.get(), linksNavigatorProvider.get(), getChosenCountryUseCaseProvider.get(), getUserInfiniteUseCaseProvider.get(), loginChangesUseCaseProvider.get(), getCurrencyUseCaseProvider.get(), guessCountryUseCaseProvider.get(), getSavedZoneUseCaseProvider.get(), checkDebugModeUseCaseProvider.get(), analyticsAppProvider.get(), checkUserEmailStatusUseCaseProvider.get());
  }
}
