/*
 * Stores a given PaymentCardsListPresenter into a PaymentCardsListFragment's presenter field
 * through the static injectPresenter.
 */
package com.fennovo.taxi.client.ui.user.payment_cards.payment_cards_list;

import dagger.MembersInjector;

public final class PaymentCardsListFragment_MembersInjector implements MembersInjector<PaymentCardsListFragment> {
  @Override
  public void injectMembers(PaymentCardsListFragment instance) {
  }

  public static void injectPresenter(PaymentCardsListFragment instance,
      PaymentCardsListPresenter presenter) {
    // There is no null check, so whatever is passed, null included, replaces the field's current
    // value.
    instance.presenter = presenter;
  }
}
