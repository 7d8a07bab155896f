/*
 * Sets the presenter field of an AddPaymentMethodFragment only through the static injectPresenter.
 * injectMembers makes no change, so the field stays unset until that method runs.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.addcard;

import dagger.MembersInjector;

public final class AddPaymentMethodFragment_MembersInjector implements MembersInjector<AddPaymentMethodFragment> {
  @Override
  public void injectMembers(AddPaymentMethodFragment instance) {
    // Members are set through the static inject method below.
  }

  public static void injectPresenter(AddPaymentMethodFragment instance,
      AddPaymentMethodPresenter presenter) {
    instance.presenter = presenter;
  }
}
