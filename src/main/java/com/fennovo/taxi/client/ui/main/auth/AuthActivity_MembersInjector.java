package com.fennovo.taxi.client.ui.main.auth;

import dagger.MembersInjector;

/**
 * This class declares no inject methods, so no AuthActivity field is set through it.
 */
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
    @Override
    public void injectMembers(AuthActivity instance) {
        // Members are set through the static inject methods below.
    }

}
