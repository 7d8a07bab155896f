/*
 * Declares a Dagger module holding a subcomponent whose AndroidInjector injects
 * PaymentCardsListFragment, with a builder based on AndroidInjector.Builder for that fragment
 * type.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.di;

import com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list.PaymentCardsListFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class PaymentCardsFragmentComponent_Bind {
  @Subcomponent
  public interface PaymentCardsListFragmentSubcomponent extends AndroidInjector<PaymentCardsListFragment> {
    /**
     * Dagger builds the subcomponent through this abstract Builder, which adds nothing beyond the
     * inherited AndroidInjector.Builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PaymentCardsListFragment> {
    }
  }
}
