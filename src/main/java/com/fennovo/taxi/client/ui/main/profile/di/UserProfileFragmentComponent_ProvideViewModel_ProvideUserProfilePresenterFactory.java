/*
 * Supplies the user profile screen's ViewModel through a dependency-injection factory. The
 * constructor stores a module object plus eleven providers, and get() pulls one value from each
 * provider and passes them all to the static provideUserProfilePresenter. That method hands them
 * to the module's createUserProfileViewModel and rejects a null result. The factory keeps no state
 * apart from these references, so get() can be called repeatedly, and each call asks the module
 * for a ViewModel again.
 */
package com.fennovo.taxi.client.ui.main.profile.di;

import androidx.lifecycle.ViewModel;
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
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserProfileFragmentComponent_ProvideViewModel_ProvideUserProfilePresenterFactory implements Factory<ViewModel> {
  /**
   * Module whose createUserProfileViewModel builds the ViewModel; every get() call goes through
   * it.
   */
  private final UserProfileFragmentComponent.ProvideViewModel module;

  /**
   * Each provider is kept unresolved and read only inside get(), so building the factory does not
   * create any dependency. Whether repeated reads share one instance depends on how each provider
   * is scoped.
   */
  private final Provider<AppNavigator> appNavigatorProvider;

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
   * Only stores its arguments, without null checks. A null provider is not caught here and would
   * surface as a NullPointerException on the first get().
   */
  public UserProfileFragmentComponent_ProvideViewModel_ProvideUserProfilePresenterFactory(
      UserProfileFragmentComponent.ProvideViewModel module, Provider<AppNavigator> appNavigatorProvider,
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
    this.module = module;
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
   * Resolves all eleven providers on every call, in the order the creation method declares its
   * parameters. A failure in any provider propagates before the module is asked for a ViewModel.
   */
  @Override
  public ViewModel get() {
    // Passes through the static method, so the non-null check applies to this path as well.
    return provideUserProfilePresenter(module, appNavigatorProvider.get(), linksNavigatorProvider.get(),
        getChosenCountryUseCaseProvider.get(), getUserInfiniteUseCaseProvider.get(), loginChangesUseCaseProvider.get(),
        getCurrencyUseCaseProvider.get(), guessCountryUseCaseProvider.get(), getSavedZoneUseCaseProvider.get(),
        checkDebugModeUseCaseProvider.get(), analyticsAppProvider.get(), checkUserEmailStatusUseCaseProvider.get());
  }

  /**
   * Static entry point that matches the constructor one for one. The argument order must follow
   * the field order, because several parameters share the Provider type and could be swapped
   * without a compile error only if their generic types matched.
   */
  public static UserProfileFragmentComponent_ProvideViewModel_ProvideUserProfilePresenterFactory create(
      UserProfileFragmentComponent.ProvideViewModel module, Provider<AppNavigator> appNavigatorProvider,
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
    return new UserProfileFragmentComponent_ProvideViewModel_ProvideUserProfilePresenterFactory(module,
        appNavigatorProvider, linksNavigatorProvider, getChosenCountryUseCaseProvider, getUserInfiniteUseCaseProvider,
        loginChangesUseCaseProvider, getCurrencyUseCaseProvider, guessCountryUseCaseProvider, getSavedZoneUseCaseProvider,
        checkDebugModeUseCaseProvider, analyticsAppProvider, checkUserEmailStatusUseCaseProvider);
  }

  /**
   * Shares the construction logic between get() and callers that already hold resolved
   * dependencies and want a ViewModel without going through providers. It returns the module's
   * result unchanged unless that result is null.
   */
  public static ViewModel provideUserProfilePresenter(UserProfileFragmentComponent.ProvideViewModel instance,
      AppNavigator appNavigator, LinksNavigator linksNavigator, GetChosenCountryUseCase getChosenCountryUseCase,
      GetUserInfiniteUseCase getUserInfiniteUseCase, LoginChangesUseCase loginChangesUseCase,
      GetCurrencyUseCase getCurrencyUseCase, GuessCountryUseCase guessCountryUseCase,
      GetSavedZoneUseCase getSavedZoneUseCase, CheckDebugModeUseCase checkDebugModeUseCase, AnalyticsApp analyticsApp,
      CheckUserEmailStatusUseCase checkUserEmailStatusUseCase) {
    // checkNotNull throws a NullPointerException with this message when createUserProfileViewModel
    // returns null. A missing ViewModel therefore fails at injection time rather than later in the
    // fragment.
    return Preconditions.checkNotNull(instance.createUserProfileViewModel(appNavigator, linksNavigator,
        getChosenCountryUseCase, getUserInfiniteUseCase, loginChangesUseCase, getCurrencyUseCase, guessCountryUseCase,
        getSavedZoneUseCase, checkDebugModeUseCase, analyticsApp, checkUserEmailStatusUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
