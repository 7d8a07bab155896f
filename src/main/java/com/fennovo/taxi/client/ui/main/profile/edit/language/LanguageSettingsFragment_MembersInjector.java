/*
 * Lets Dagger set the presenter on a LanguageSettingsFragment. The instance method leaves the
 * fragment unchanged, so only injectPresenter writes the field.
 */
package com.fennovo.taxi.client.ui.main.profile.edit.language;

import dagger.MembersInjector;

public final class LanguageSettingsFragment_MembersInjector implements MembersInjector<LanguageSettingsFragment> {
  @Override
  public void injectMembers(LanguageSettingsFragment instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectPresenter(LanguageSettingsFragment instance,
      LanguageSettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
