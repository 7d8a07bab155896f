/*
 * Provides the static injectPresenter, which writes the given AddressSuggestionPresenter into the
 * fragment's presenter field; that field must stay accessible from this package.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion;

import dagger.MembersInjector;

public final class AddressSuggestionFragment_MembersInjector
    implements MembersInjector<AddressSuggestionFragment> {
  @Override
  public void injectMembers(AddressSuggestionFragment instance) {
  }

  public static void injectPresenter(
      AddressSuggestionFragment instance, AddressSuggestionPresenter presenter) {
    instance.presenter = presenter;
  }
}
