/*
 * Declares a Dagger module holding a subcomponent that extends AndroidInjector for
 * AddPaymentMethodFragment. The subcomponent uses an AndroidInjector.Builder subclass as its
 * builder, so the fragment can be injected through dagger.android.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard.di;

import com.fennovo.taxi.client.ui.user.payment_cards.addcard.AddPaymentMethodFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class AddPaymentMethodFragmentComponent_Bind {
  @Subcomponent
  public interface AddPaymentMethodFragmentSubcomponent extends AndroidInjector<AddPaymentMethodFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddPaymentMethodFragment> {
    }
  }
}
