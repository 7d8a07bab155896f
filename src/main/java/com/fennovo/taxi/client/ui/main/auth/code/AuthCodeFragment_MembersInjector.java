/*
 * Sets AuthCodeFragment's injected fields directly. injectMembers does nothing, so callers must
 * use the static inject methods, and each of those assigns exactly one field.
 */
package com.fennovo.taxi.client.ui.main.auth.code;

import com.fennovo.taxi.client.ui.base.ActivityNavigator;
import com.fennovo.taxi.data.mobileservices.auth.SmsReceiver;

import dagger.MembersInjector;

public final class AuthCodeFragment_MembersInjector implements MembersInjector<AuthCodeFragment> {
    @Override
    public void injectMembers(AuthCodeFragment instance) {
        // Members are set through the static inject methods below.
    }

    public static void injectPresenter(AuthCodeFragment instance, AuthCodePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectNavigator(AuthCodeFragment instance, ActivityNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * The SmsReceiver is stored in the field named smsBroadcast, not in a field named after the
     * parameter.
     */
    public static void injectSmsReceiver(AuthCodeFragment instance, SmsReceiver smsReceiver) {
        instance.smsBroadcast = smsReceiver;
    }
}
