/*
 * Implements MembersInjector for IdeaActivity with an injectMembers that performs no assignment
 * and offers no static setters.
 */
package com.fennovo.taxi.client.ui.user.help;

import dagger.MembersInjector;

public final class IdeaActivity_MembersInjector implements MembersInjector<IdeaActivity> {


    @Override
    public void injectMembers(IdeaActivity instance) {
        // IdeaActivity has no injected members.
    }
}
