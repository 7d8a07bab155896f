/*
 * Builds a new PaymentCardsListPresenter on each get call from four Provider sources, following
 * Dagger's Factory contract. The constructor only keeps the providers, and no dependency is
 * resolved until get. Each call therefore asks every provider again and passes the delete-item use
 * case, the observe-items use case, analytics and the navigator, in that order, to the presenter
 * constructor.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentItemsUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.DeletePaymentItemUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentCardsListPresenter_Factory implements Factory<PaymentCardsListPresenter> {
  private Provider<DeletePaymentItemUseCase> deletePaymentItemUseCaseProvider;

  private Provider<ObservePaymentItemsUseCase> observePaymentItemsUseCaseProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  private Provider<AppNavigator> appNavigatorProvider;

  public PaymentCardsListPresenter_Factory(
      Provider<DeletePaymentItemUseCase> deletePaymentItemUseCaseProvider,
      Provider<ObservePaymentItemsUseCase> observePaymentItemsUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.deletePaymentItemUseCaseProvider = deletePaymentItemUseCaseProvider;
    this.observePaymentItemsUseCaseProvider = observePaymentItemsUseCaseProvider;
    this.analyticsAppProvider = analyticsAppProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public PaymentCardsListPresenter get() {
    // The argument order must match the presenter constructor's parameters. A provider that
    // returns a shared instance gives the same object to every presenter, while an unscoped one
    // gives a fresh object each time.
    return new PaymentCardsListPresenter(deletePaymentItemUseCaseProvider.get(), observePaymentItemsUseCaseProvider.get(), analyticsAppProvider.get(), appNavigatorProvider.get());
  }
}
