/*
 * Dagger subcomponent for PaymentCardsActivity with an AndroidInjector builder; its nested
 * fragment-binding, activity and repository modules declare no bindings.
 */
package com.fennovo.taxi.client.ui.user.payment_cards

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface PaymentCardsActivityComponent : AndroidInjector<PaymentCardsActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PaymentCardsActivity>()

    @Module
    abstract class FragmentBindingsModule {

    }

    @Module
    interface ActivityModule {

    }

    @Module
    interface RepositoryModule {

    }
}
