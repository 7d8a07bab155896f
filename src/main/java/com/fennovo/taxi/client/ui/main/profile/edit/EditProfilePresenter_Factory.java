/*
 * Builds EditProfilePresenter instances for Dagger. The constructor only stores twelve providers,
 * and each get() call pulls one value from every provider in the stored order and hands them to a
 * new presenter. No dependency is resolved at construction, so a provider that cannot supply its
 * value fails only when get() runs.
 */
package com.fennovo.taxi.client.ui.main.profile.edit;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.GetChosenCountryUseCase;
import com.fennovo.taxi.domain.usecases.GuessCountryUseCase;
import com.fennovo.taxi.domain.usecases.media.SaveImageToCacheUseCase;
import com.fennovo.taxi.domain.usecases.order.SetOrderToSendIdUseCase;
import com.fennovo.taxi.domain.usecases.profile.SendLocalBillUseCase;
import com.fennovo.taxi.domain.usecases.profile.UpdateUserUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LoginChangesUseCase;
import com.fennovo.taxi.domain.usecases.profile.authorization.LogoutUseCase;
import com.fennovo.taxi.domain.usecases.user.DeleteAccountUseCase;
import com.fennovo.taxi.domain.usecases.user.GetUserInfiniteUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call returns a fresh presenter. Whether its twelve arguments are shared with earlier
 * presenters depends on how each provider is bound, not on this class.
 */
public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  /**
   * All twelve fields are written once in the constructor and afterwards only read in get().
   */
  private Provider<GetUserInfiniteUseCase> userInfiniteProvider;

  private Provider<UpdateUserUseCase> updateUserProvider;

  private Provider<GetChosenCountryUseCase> chosenCountryProvider;

  private Provider<SetOrderToSendIdUseCase> setOrderToSendIdProvider;

  private Provider<SendLocalBillUseCase> sendLocalBillProvider;

  private Provider<LogoutUseCase> logoutProvider;

  private Provider<GuessCountryUseCase> guessCountryProvider;

  private Provider<LoginChangesUseCase> loginChangesProvider;

  private Provider<SaveImageToCacheUseCase> saveImageToCacheProvider;

  private Provider<DeleteAccountUseCase> deleteAccountProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  /**
   * Providers are stored without null checks, so a null argument surfaces as a
   * NullPointerException on the first get() rather than here.
   */
  public EditProfilePresenter_Factory(Provider<GetUserInfiniteUseCase> userInfiniteProvider,
      Provider<UpdateUserUseCase> updateUserProvider,
      Provider<GetChosenCountryUseCase> chosenCountryProvider,
      Provider<SetOrderToSendIdUseCase> setOrderToSendIdProvider,
      Provider<SendLocalBillUseCase> sendLocalBillProvider, Provider<LogoutUseCase> logoutProvider,
      Provider<GuessCountryUseCase> guessCountryProvider,
      Provider<LoginChangesUseCase> loginChangesProvider,
      Provider<SaveImageToCacheUseCase> saveImageToCacheProvider,
      Provider<DeleteAccountUseCase> deleteAccountProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApp> analyticsAppProvider) {
    this.userInfiniteProvider = userInfiniteProvider;
    this.updateUserProvider = updateUserProvider;
    this.chosenCountryProvider = chosenCountryProvider;
    this.setOrderToSendIdProvider = setOrderToSendIdProvider;
    this.sendLocalBillProvider = sendLocalBillProvider;
    this.logoutProvider = logoutProvider;
    this.guessCountryProvider = guessCountryProvider;
    this.loginChangesProvider = loginChangesProvider;
    this.saveImageToCacheProvider = saveImageToCacheProvider;
    this.deleteAccountProvider = deleteAccountProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Java evaluates these arguments left to right, so providers are queried in constructor order;
    // if one throws, later providers are not called and no presenter is created. The argument
    // order must match the presenter's constructor, and because all twelve types differ, a swap
    // fails to compile.
    return new EditProfilePresenter(userInfiniteProvider.get(), updateUserProvider.get(), chosenCountryProvider.get(), setOrderToSendIdProvider.get(), sendLocalBillProvider.get(), logoutProvider.get(), guessCountryProvider.get(), loginChangesProvider.get(), saveImageToCacheProvider.get(), deleteAccountProvider.get(), appNavigatorProvider.get(), analyticsAppProvider.get());
  }
}
