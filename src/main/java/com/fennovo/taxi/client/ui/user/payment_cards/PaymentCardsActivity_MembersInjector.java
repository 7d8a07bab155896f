/*
 * Injects nothing: injectMembers for PaymentCardsActivity has an empty body and sets no fields.
 */
package com.fennovo.taxi.client.ui.user.payment_cards;

import dagger.MembersInjector;

public final class PaymentCardsActivity_MembersInjector implements MembersInjector<PaymentCardsActivity> {
  @Override
  public void injectMembers(PaymentCardsActivity instance) {
  }
}
