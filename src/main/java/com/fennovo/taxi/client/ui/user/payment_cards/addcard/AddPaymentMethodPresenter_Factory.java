/*
 * Produces AddPaymentMethodPresenter instances from five providers: card meta info, web view URL,
 * transaction status lookup, payment card fetching and analytics. The constructor and the static
 * create method only store the providers. Values are drawn only when get() runs, and each get()
 * takes one value from every provider to construct a separate presenter.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.GetCardMetaInfoForAdditionUseCase;
import com.fennovo.taxi.domain.usecases.GetTransactionStatusByIdUseCase;
import com.fennovo.taxi.domain.usecases.GetWebViewUrlForAdditionUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPaymentMethodPresenter_Factory implements Factory<AddPaymentMethodPresenter> {
  private Provider<GetCardMetaInfoForAdditionUseCase> getCardMetaInfoForAdditionUseCaseProvider;

  private Provider<GetWebViewUrlForAdditionUseCase> getWebViewUrlForAdditionUseCaseProvider;

  private Provider<GetTransactionStatusByIdUseCase> getTransactionStatusByIdUseCaseProvider;

  private Provider<FetchPaymentCardsUseCase> fetchPaymentCardsUseCaseProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  /**
   * Providers are kept as given. A null provider is noticed only when get() dereferences it.
   */
  public AddPaymentMethodPresenter_Factory(
      Provider<GetCardMetaInfoForAdditionUseCase> getCardMetaInfoForAdditionUseCaseProvider,
      Provider<GetWebViewUrlForAdditionUseCase> getWebViewUrlForAdditionUseCaseProvider,
      Provider<GetTransactionStatusByIdUseCase> getTransactionStatusByIdUseCaseProvider,
      Provider<FetchPaymentCardsUseCase> fetchPaymentCardsUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    this.getCardMetaInfoForAdditionUseCaseProvider = getCardMetaInfoForAdditionUseCaseProvider;
    this.getWebViewUrlForAdditionUseCaseProvider = getWebViewUrlForAdditionUseCaseProvider;
    this.getTransactionStatusByIdUseCaseProvider = getTransactionStatusByIdUseCaseProvider;
    this.fetchPaymentCardsUseCaseProvider = fetchPaymentCardsUseCaseProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  /**
   * Equivalent to calling the constructor directly with the same five providers in the same order.
   * It neither validates nor resolves them.
   */
  public static AddPaymentMethodPresenter_Factory create(
      Provider<GetCardMetaInfoForAdditionUseCase> getCardMetaInfoForAdditionUseCaseProvider,
      Provider<GetWebViewUrlForAdditionUseCase> getWebViewUrlForAdditionUseCaseProvider,
      Provider<GetTransactionStatusByIdUseCase> getTransactionStatusByIdUseCaseProvider,
      Provider<FetchPaymentCardsUseCase> fetchPaymentCardsUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    return new AddPaymentMethodPresenter_Factory(getCardMetaInfoForAdditionUseCaseProvider, getWebViewUrlForAdditionUseCaseProvider, getTransactionStatusByIdUseCaseProvider, fetchPaymentCardsUseCaseProvider, analyticsAppProvider);
  }

  @Override
  public AddPaymentMethodPresenter get() {
    // Each call uses new, so repeated get() calls never return the same presenter instance. They
    // may still share use cases if the providers hand out shared objects.
    return new AddPaymentMethodPresenter(getCardMetaInfoForAdditionUseCaseProvider.get(), getWebViewUrlForAdditionUseCaseProvider.get(), getTransactionStatusByIdUseCaseProvider.get(), fetchPaymentCardsUseCaseProvider.get(), analyticsAppProvider.get());
  }
}
