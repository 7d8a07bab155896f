/*
 * Implements the injector contract for profile activities but assigns no field.
 */
package com.fennovo.taxi.client.ui.main.profile;

import dagger.MembersInjector;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  @Override
  public void injectMembers(ProfileActivity instance) {
  }
}
