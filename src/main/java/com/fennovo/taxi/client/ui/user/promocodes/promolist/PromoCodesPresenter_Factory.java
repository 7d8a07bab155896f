/*
 * Builds a PromoCodesPresenter from six providers covering analytics, navigation, fetching and
 * switching user promos, currency lookup and messages. The constructor only saves the providers,
 * so nothing is resolved until get. Each get resolves all six once and constructs a new presenter
 * with them.
 */
package com.fennovo.taxi.client.ui.user.promocodes.promolist;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.GetUserPromosUseCase;
import com.fennovo.taxi.domain.usecases.profile.promocodes.SwitchPromoStatusUseCase;
import com.fennovo.taxi.domain.usecases.pushandsocket.MessagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodesPresenter_Factory implements Factory<PromoCodesPresenter> {
  private Provider<AnalyticsApp> analyticsAppProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<GetUserPromosUseCase> getUserPromosUseCaseProvider;

  private Provider<SwitchPromoStatusUseCase> switchPromoStatusUseCaseProvider;

  private Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider;

  private Provider<MessagesUseCase> messagesUseCaseProvider;

  public PromoCodesPresenter_Factory(Provider<AnalyticsApp> analyticsAppProvider,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<GetUserPromosUseCase> getUserPromosUseCaseProvider,
      Provider<SwitchPromoStatusUseCase> switchPromoStatusUseCaseProvider,
      Provider<GetCurrencyUseCase> getCurrencyUseCaseProvider,
      Provider<MessagesUseCase> messagesUseCaseProvider) {
    this.analyticsAppProvider = analyticsAppProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.getUserPromosUseCaseProvider = getUserPromosUseCaseProvider;
    this.switchPromoStatusUseCaseProvider = switchPromoStatusUseCaseProvider;
    this.getCurrencyUseCaseProvider = getCurrencyUseCaseProvider;
    this.messagesUseCaseProvider = messagesUseCaseProvider;
  }

  @Override
  public PromoCodesPresenter get() {
    // The sequence follows the constructor signature: analytics, navigator, get promos, switch
    // status, currency, messages. If any provider throws, no presenter is created and the
    // exception reaches the caller of get.
    return new PromoCodesPresenter(analyticsAppProvider.get(), appNavigatorProvider.get(), getUserPromosUseCaseProvider.get(), switchPromoStatusUseCaseProvider.get(), getCurrencyUseCaseProvider.get(), messagesUseCaseProvider.get());
  }
}
