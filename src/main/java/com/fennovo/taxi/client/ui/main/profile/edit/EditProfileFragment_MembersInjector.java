package com.fennovo.taxi.client.ui.main.profile.edit;

import dagger.MembersInjector;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  @Override
  public void injectMembers(EditProfileFragment instance) {
    // Members are set through the static inject methods below.
  }

  /**
   * Writes the field directly with no null check, replacing any presenter already set.
   */
  public static void injectPresenter(EditProfileFragment instance, EditProfilePresenter presenter) {
    instance.presenter = presenter;
  }
}
