/*
 * Produces EditActiveOrderPresenter objects for Dagger from nine providers covering order lookup,
 * currency, destination caching, order updates, payment pricing and status, navigation and
 * analytics. The constructor only keeps the providers, and every get() resolves each one once and
 * passes the results to a new presenter.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.GetCurrencyUseCase;
import com.fennovo.taxi.domain.usecases.GetUnauthOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.GetPriceAndPlacePaymentForOrderUpdateUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.UpdateActiveOrderByCashOrBonusesUseCase;
import com.fennovo.taxi.domain.usecases.order.editingactiveorder.UpdateActiveOrderUseCase;
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentStatusUseCase;
import com.fennovo.taxi.domain.usecases.order.route.SaveDestinationsToCacheUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Nothing is resolved before get(), so one factory can serve many presenter creations. Each
 * creation sees whatever its providers return at that moment.
 */
public final class EditActiveOrderPresenter_Factory implements Factory<EditActiveOrderPresenter> {
  private Provider<GetUnauthOrderUseCase> unauthOrderProvider;

  private Provider<GetCurrencyUseCase> currencyProvider;

  private Provider<SaveDestinationsToCacheUseCase> saveDestinationsToCacheProvider;

  private Provider<UpdateActiveOrderByCashOrBonusesUseCase> updateActiveOrderByCashOrBonusesProvider;

  private Provider<GetPriceAndPlacePaymentForOrderUpdateUseCase> priceAndPlacePaymentProvider;

  private Provider<GetPaymentStatusUseCase> paymentStatusProvider;

  private Provider<UpdateActiveOrderUseCase> updateActiveOrderProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  /**
   * No argument is checked here; a null provider is stored as is and causes a NullPointerException
   * when get() reaches it.
   */
  public EditActiveOrderPresenter_Factory(Provider<GetUnauthOrderUseCase> unauthOrderProvider,
      Provider<GetCurrencyUseCase> currencyProvider,
      Provider<SaveDestinationsToCacheUseCase> saveDestinationsToCacheProvider,
      Provider<UpdateActiveOrderByCashOrBonusesUseCase> updateActiveOrderByCashOrBonusesProvider,
      Provider<GetPriceAndPlacePaymentForOrderUpdateUseCase> priceAndPlacePaymentProvider,
      Provider<GetPaymentStatusUseCase> paymentStatusProvider,
      Provider<UpdateActiveOrderUseCase> updateActiveOrderProvider,
      Provider<AppNavigator> appNavigatorProvider, Provider<AnalyticsApp> analyticsAppProvider) {
    this.unauthOrderProvider = unauthOrderProvider;
    this.currencyProvider = currencyProvider;
    this.saveDestinationsToCacheProvider = saveDestinationsToCacheProvider;
    this.updateActiveOrderByCashOrBonusesProvider = updateActiveOrderByCashOrBonusesProvider;
    this.priceAndPlacePaymentProvider = priceAndPlacePaymentProvider;
    this.paymentStatusProvider = paymentStatusProvider;
    this.updateActiveOrderProvider = updateActiveOrderProvider;
    this.appNavigatorProvider = appNavigatorProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  @Override
  public EditActiveOrderPresenter get() {
    // Providers are called left to right in constructor order. An exception from any of them stops
    // the call before later providers run and before a presenter exists. The two update-order use
    // cases have distinct types, so mixing them up in this list would not compile.
    return new EditActiveOrderPresenter(unauthOrderProvider.get(), currencyProvider.get(), saveDestinationsToCacheProvider.get(), updateActiveOrderByCashOrBonusesProvider.get(), priceAndPlacePaymentProvider.get(), paymentStatusProvider.get(), updateActiveOrderProvider.get(), appNavigatorProvider.get(), analyticsAppProvider.get());
  }
}
