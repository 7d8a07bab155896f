/*
 * Stores a supplied AddPromoByTextPresenter in an AddPromoByTextFragment's presenter field through
 * the static injectPresenter.
 */
package com.fennovo.taxi.client.ui.user.promocodes.addbytext;

import dagger.MembersInjector;

public final class AddPromoByTextFragment_MembersInjector implements MembersInjector<AddPromoByTextFragment> {
  @Override
  public void injectMembers(AddPromoByTextFragment instance) {
  }

  public static void injectPresenter(AddPromoByTextFragment instance,
      AddPromoByTextPresenter presenter) {
    // The field is overwritten without checks, so a second call replaces the earlier presenter.
    instance.presenter = presenter;
  }
}
