package com.fennovo.taxi.client.ui.user.payment_cards.addcard;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.GetCardMetaInfoForAdditionUseCase;
import com.fennovo.taxi.domain.usecases.GetTransactionStatusByIdUseCase;
import com.fennovo.taxi.domain.usecases.GetWebViewUrlForAdditionUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentCardsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() call creates a new presenter from five dependencies. The providers are read in
 * constructor parameter order, so adding a dependency means a new field here and a new argument in
 * that call.
 */
public final class AddPaymentMethodPresenter_Factory implements Factory<AddPaymentMethodPresenter> {
  private Provider<GetCardMetaInfoForAdditionUseCase> getCardMetaInfoForAdditionUseCaseProvider;

  private Provider<GetWebViewUrlForAdditionUseCase> getWebViewUrlForAdditionUseCaseProvider;

  private Provider<GetTransactionStatusByIdUseCase> getTransactionStatusByIdUseCaseProvider;

  private Provider<FetchPaymentCardsUseCase> fetchPaymentCardsUseCaseProvider;

  private Provider<AnalyticsApp> analyticsAppProvider;

  @Override
  public AddPaymentMethodPresenter get() {
    return new AddPaymentMethodPresenter(getCardMetaInfoForAdditionUseCaseProvider.get(), getWebViewUrlForAdditionUseCaseProvider.get(), getTransactionStatusByIdUseCaseProvider.get(), fetchPaymentCardsUseCaseProvider.get(), analyticsAppProvider.get());
  }
}
