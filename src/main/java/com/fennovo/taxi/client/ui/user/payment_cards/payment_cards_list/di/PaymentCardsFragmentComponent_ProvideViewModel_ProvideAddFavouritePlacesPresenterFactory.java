/*
 * Produces a ViewModel by handing four dependencies, two use cases plus analytics and the
 * navigator, to the module's createPresenter method. The constructor and the static create both
 * only store the module and the four providers; create simply calls the constructor with the same
 * arguments. Each get call resolves every provider anew and routes the values through the static
 * provideViewModel, which also serves callers that already hold resolved instances.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di;

import androidx.lifecycle.ViewModel;

import com.fennovo.taxi.client.analytics.AnalyticsApp;
import com.fennovo.taxi.client.ui.base.AppNavigator;
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentItemsUseCase;
import com.fennovo.taxi.domain.usecases.profile.paymentcards.DeletePaymentItemUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The declared product is ViewModel, so the result of createPresenter must be assignable to
 * ViewModel, and consumers of this factory see only that supertype.
 */
public final class PaymentCardsFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory implements Factory<ViewModel> {
  /**
   * These fields are final, so the module and providers cannot change after construction.
   */
  private final PaymentCardsFragmentComponent.ProvideViewModel module;

  private final Provider<DeletePaymentItemUseCase> deletePaymentItemUseCaseProvider;

  private final Provider<ObservePaymentItemsUseCase> observePaymentItemsUseCaseProvider;

  private final Provider<AnalyticsApp> analyticsAppProvider;

  private final Provider<AppNavigator> appNavigatorProvider;

  public PaymentCardsFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory(
      PaymentCardsFragmentComponent.ProvideViewModel module,
      Provider<DeletePaymentItemUseCase> deletePaymentItemUseCaseProvider,
      Provider<ObservePaymentItemsUseCase> observePaymentItemsUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.deletePaymentItemUseCaseProvider = deletePaymentItemUseCaseProvider;
    this.observePaymentItemsUseCaseProvider = observePaymentItemsUseCaseProvider;
    this.analyticsAppProvider = analyticsAppProvider;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public ViewModel get() {
    // Providers are queried in parameter order: delete, observe, analytics, navigator. Since each
    // parameter has a distinct type, swapping two of them would fail to compile rather than
    // silently miswire.
    return provideViewModel(module, deletePaymentItemUseCaseProvider.get(), observePaymentItemsUseCaseProvider.get(), analyticsAppProvider.get(), appNavigatorProvider.get());
  }

  public static PaymentCardsFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory create(
      PaymentCardsFragmentComponent.ProvideViewModel module,
      Provider<DeletePaymentItemUseCase> deletePaymentItemUseCaseProvider,
      Provider<ObservePaymentItemsUseCase> observePaymentItemsUseCaseProvider,
      Provider<AnalyticsApp> analyticsAppProvider, Provider<AppNavigator> appNavigatorProvider) {
    return new PaymentCardsFragmentComponent_ProvideViewModel_ProvideAddFavouritePlacesPresenterFactory(module, deletePaymentItemUseCaseProvider, observePaymentItemsUseCaseProvider, analyticsAppProvider, appNavigatorProvider);
  }

  public static ViewModel provideViewModel(PaymentCardsFragmentComponent.ProvideViewModel instance,
      DeletePaymentItemUseCase deletePaymentItemUseCase,
      ObservePaymentItemsUseCase observePaymentItemsUseCase, AnalyticsApp analyticsApp,
      AppNavigator appNavigator) {
    // If createPresenter returns null, a NullPointerException with this message is thrown instead
    // of passing null on to whatever asked for the ViewModel.
    return Preconditions.checkNotNull(instance.createPresenter(deletePaymentItemUseCase, observePaymentItemsUseCase, analyticsApp, appNavigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
