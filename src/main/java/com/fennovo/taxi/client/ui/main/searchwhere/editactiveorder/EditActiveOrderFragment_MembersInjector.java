/*
 * Sets the EditActiveOrderPresenter on an EditActiveOrderFragment. Only the static injectPresenter
 * writes the field, and calling it again replaces the earlier presenter.
 */
package com.fennovo.taxi.client.ui.main.searchwhere.editactiveorder;

import dagger.MembersInjector;

public final class EditActiveOrderFragment_MembersInjector implements MembersInjector<EditActiveOrderFragment> {
  @Override
  public void injectMembers(EditActiveOrderFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectPresenter(EditActiveOrderFragment instance,
      EditActiveOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
