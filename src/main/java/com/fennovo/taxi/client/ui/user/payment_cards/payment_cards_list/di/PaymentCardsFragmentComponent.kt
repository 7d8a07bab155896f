/*
 * Dagger modules that supply the payment-card list presenter. ProvideViewModel builds a
 * PaymentCardsListPresenter from its four dependencies and exposes it as a plain ViewModel.
 * AddFavouritePlaceModule hands the fragment its presenter through ViewModelProviders, so the
 * instance lives in the fragment's ViewModelStore and the same one is returned on later requests
 * until that store is cleared.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.AppNavigator
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListFragment
import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListPresenter
import com.fennovo.taxi.domain.usecases.order.payment.ObservePaymentItemsUseCase
import com.fennovo.taxi.domain.usecases.profile.paymentcards.DeletePaymentItemUseCase

import dagger.Module
import dagger.Provides

@Module
abstract class PaymentCardsFragmentComponent {

    @Module
    class ProvideViewModel {

        @Provides
        fun createPresenter(deletePaymentItemUseCase: DeletePaymentItemUseCase,
                            observePaymentItemsUseCase: ObservePaymentItemsUseCase,
                            analyticsApp: AnalyticsApp,
                            appNavigator: AppNavigator): ViewModel = PaymentCardsListPresenter(deletePaymentItemUseCase,
                observePaymentItemsUseCase,
                analyticsApp,
                appNavigator)

    }

    @Module
    class AddFavouritePlaceModule {
        @Provides
        fun providePresenter(factory: ViewModelProvider.Factory, target: PaymentCardsListFragment): PaymentCardsListPresenter {
            // The factory is used only when the store holds no PaymentCardsListPresenter yet;
            // otherwise the retained instance is returned.
            return ViewModelProviders.of(target, factory).get(PaymentCardsListPresenter::class.java)
        }
    }
}
