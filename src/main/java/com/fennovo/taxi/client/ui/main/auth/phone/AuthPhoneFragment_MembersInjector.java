/*
 * Assigns AuthPhoneFragment's presenter and navigator through the static inject methods.
 * injectMembers sets nothing, so callers must invoke both methods.
 */
package com.fennovo.taxi.client.ui.main.auth.phone;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;

import dagger.MembersInjector;

public final class AuthPhoneFragment_MembersInjector implements MembersInjector<AuthPhoneFragment> {
    /**
     * Empty body, so a fragment passed here keeps whatever presenter and navigator it already had.
     */
    @Override
    public void injectMembers(AuthPhoneFragment instance) {
        // Members are set through the static inject methods below.
    }


    public static void injectPresenter(AuthPhoneFragment instance, AuthPhonePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNavigator(AuthPhoneFragment instance, ActivityNavigator navigator) {
        instance.navigator = navigator;
    }
}
