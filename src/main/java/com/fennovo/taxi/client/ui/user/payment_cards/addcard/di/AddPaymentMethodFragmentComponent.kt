/*
 * Dagger modules for the add-payment-method screen. ProvideViewModel builds an
 * AddPaymentMethodPresenter from four use cases and the analytics object. AddCardModule then gets
 * the presenter for the fragment from ViewModelProviders, using the injected factory. The instance
 * therefore lives in the fragment's ViewModel store and survives configuration changes, instead of
 * being built anew on each injection.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodFragment
import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodPresenter
import com.fennovo.taxi.domain.usecases.GetCardMetaInfoForAdditionUseCase
import com.fennovo.taxi.domain.usecases.GetTransactionStatusByIdUseCase
import com.fennovo.taxi.domain.usecases.GetWebViewUrlForAdditionUseCase
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentCardsUseCase

import dagger.Module
import dagger.Provides

@Module
abstract class AddPaymentMethodFragmentComponent {
    @Module
    class ProvideViewModel {
        /**
         * The presenter is returned typed as ViewModel, so this binds the ViewModel type, not
         * AddPaymentMethodPresenter.
         */
        @Provides
        fun provideViewModel(
            getCardMetaInfoForAdditionUseCase: GetCardMetaInfoForAdditionUseCase,
            getWebViewUrlForAdditionUseCase: GetWebViewUrlForAdditionUseCase,
            getTransactionStatusByIdUseCase: GetTransactionStatusByIdUseCase,
            fetchPaymentCardsUseCase: FetchPaymentCardsUseCase,
            analyticsApp: AnalyticsApp
        ): ViewModel {
            return AddPaymentMethodPresenter(getCardMetaInfoForAdditionUseCase,
                getWebViewUrlForAdditionUseCase,getTransactionStatusByIdUseCase,fetchPaymentCardsUseCase,analyticsApp)
        }
    }
    @Module
    class AddCardModule {
        @Provides
        fun providePresenter(factory: ViewModelProvider.Factory,
                                 target: AddPaymentMethodFragment): AddPaymentMethodPresenter {
            // get returns the presenter already stored for this fragment if there is one; the
            // factory is asked to build one only when none exists yet.
            return ViewModelProviders.of(target, factory).get(AddPaymentMethodPresenter::class.java)
        }

    }

}
