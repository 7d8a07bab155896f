/*
 * Produces a ViewModel by passing four use cases and an AnalyticsApp to the ProvideViewModel
 * module's provideViewModel method and rejecting a null result. All fields are final, so the
 * module and providers fixed at construction serve every get() call. get() draws a fresh value
 * from each provider on each call. The static provideAddCardPresenter performs the same module
 * call for a caller that already holds the dependencies.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard.di;

import androidx.lifecycle.ViewModel;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.domain.usecases.GetCardMetaInfoForAdditionUseCase;
import com.fennovo.taxi.domain.usecases.GetTransactionStatusByIdUseCase;
import com.fennovo.taxi.domain.usecases.GetWebViewUrlForAdditionUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentCardsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddPaymentMethodFragmentComponent_ProvideViewModel_ProvideAddCardPresenterFactory implements Factory<ViewModel> {
  /**
   * The module whose provideViewModel builds the returned ViewModel. It stays the same object for
   * the life of this factory.
   */
  private final AddPaymentMethodFragmentComponent.ProvideViewModel model;

  private final Provider<GetCardMetaInfoForAdditionUseCase> getCardMetaInfoForAdditionUseCaseProvider;

  private final Provider<GetWebViewUrlForAdditionUseCase> getWebViewUrlForAdditionUseCaseProvider;

  private final Provider<GetTransactionStatusByIdUseCase> getTransactionStatusByIdUseCaseProvider;

  private final Provider<FetchPaymentCardsUseCase> fetchPaymentCardsUseCaseProvider;

  private final Provider<AnalyticsApp> analyticsAppProvider;

  public AddPaymentMethodFragmentComponent_ProvideViewModel_ProvideAddCardPresenterFactory(
      AddPaymentMethodFragmentComponent.ProvideViewModel model,
      Provider<GetCardMetaInfoForAdditionUseCase> getCardMetaInfoForAdditionUseCaseProvider,
      Provider<GetWebViewUrlForAdditionUseCase> getWebViewUrlForAdditionUseCaseProvider,
      Provider<GetTransactionStatusByIdUseCase> getTransactionStatusByIdUseCaseProvider,
      Provider<FetchPaymentCardsUseCase> fetchPaymentCardsUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    // Stores the module and the five providers as given, without resolving or null-checking them.
    this.model = model;
    this.getCardMetaInfoForAdditionUseCaseProvider = getCardMetaInfoForAdditionUseCaseProvider;
    this.getWebViewUrlForAdditionUseCaseProvider = getWebViewUrlForAdditionUseCaseProvider;
    this.getTransactionStatusByIdUseCaseProvider = getTransactionStatusByIdUseCaseProvider;
    this.fetchPaymentCardsUseCaseProvider = fetchPaymentCardsUseCaseProvider;
    this.analyticsAppProvider = analyticsAppProvider;
  }

  @Override
  public ViewModel get() {
    // Returns the base ViewModel type. A caller needing a specific subclass must cast, and that
    // cast depends on what provideViewModel actually returns.
    return provideAddCardPresenter(model, getCardMetaInfoForAdditionUseCaseProvider.get(), getWebViewUrlForAdditionUseCaseProvider.get(), getTransactionStatusByIdUseCaseProvider.get(), fetchPaymentCardsUseCaseProvider.get(), analyticsAppProvider.get());
  }

  /**
   * Same as the constructor: it takes the module and the five providers in the order get() later
   * uses them. Nothing is resolved here.
   */
  public static AddPaymentMethodFragmentComponent_ProvideViewModel_ProvideAddCardPresenterFactory create(
      AddPaymentMethodFragmentComponent.ProvideViewModel model,
      Provider<GetCardMetaInfoForAdditionUseCase> getCardMetaInfoForAdditionUseCaseProvider,
      Provider<GetWebViewUrlForAdditionUseCase> getWebViewUrlForAdditionUseCaseProvider,
      Provider<GetTransactionStatusByIdUseCase> getTransactionStatusByIdUseCaseProvider,
      Provider<FetchPaymentCardsUseCase> fetchPaymentCardsUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider) {
    return new AddPaymentMethodFragmentComponent_ProvideViewModel_ProvideAddCardPresenterFactory(model, getCardMetaInfoForAdditionUseCaseProvider, getWebViewUrlForAdditionUseCaseProvider, getTransactionStatusByIdUseCaseProvider, fetchPaymentCardsUseCaseProvider, analyticsAppProvider);
  }

  public static ViewModel provideAddCardPresenter(
      AddPaymentMethodFragmentComponent.ProvideViewModel instance,
      GetCardMetaInfoForAdditionUseCase getCardMetaInfoForAdditionUseCase,
      GetWebViewUrlForAdditionUseCase getWebViewUrlForAdditionUseCase,
      GetTransactionStatusByIdUseCase getTransactionStatusByIdUseCase,
      FetchPaymentCardsUseCase fetchPaymentCardsUseCase, AnalyticsApp analyticsApp) {
    // Arguments reach provideViewModel in the order they arrive: card meta info, web view URL,
    // transaction status, payment card fetching, analytics. A null ViewModel from the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel(getCardMetaInfoForAdditionUseCase, getWebViewUrlForAdditionUseCase, getTransactionStatusByIdUseCase, fetchPaymentCardsUseCase, analyticsApp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
