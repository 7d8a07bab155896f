/*
 * Declares a subcomponent whose nested builder produces an injector for user profile fragments,
 * following the Android injector builder contract.
 */
package com.fennovo.taxi.client.ui.main.profile.di;

import com.fennovo.taxi.client.ui.main.profile.UserProfileFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class UserProfileFragmentComponent_Bind {
  @Subcomponent
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserProfileFragment> {
    }
  }
}
