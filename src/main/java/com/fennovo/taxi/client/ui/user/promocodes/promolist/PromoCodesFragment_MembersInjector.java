/*
 * Assigns a given PromoCodesPresenter to a PromoCodesFragment's presenter field through the static
 * injectPresenter.
 */
package com.fennovo.taxi.client.ui.user.promocodes.promolist;

import dagger.MembersInjector;

public final class PromoCodesFragment_MembersInjector implements MembersInjector<PromoCodesFragment> {
  @Override
  public void injectMembers(PromoCodesFragment instance) {
  }

  public static void injectPresenter(PromoCodesFragment instance, PromoCodesPresenter presenter) {
    // Any earlier value, null included, is simply replaced.
    instance.presenter = presenter;
  }
}
