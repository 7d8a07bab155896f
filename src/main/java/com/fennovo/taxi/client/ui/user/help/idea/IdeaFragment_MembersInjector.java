/*
 * Provides the one static setter that puts an IdeaPresenter into the presenter field of
 * IdeaFragment; injectMembers itself assigns nothing.
 */
package com.fennovo.taxi.client.ui.user.help.idea;

import dagger.MembersInjector;

public final class IdeaFragment_MembersInjector implements MembersInjector<IdeaFragment> {
    @Override
    public void injectMembers(IdeaFragment instance) {
        // Members are injected through the static methods.
    }


    public static void injectPresenter(IdeaFragment instance, IdeaPresenter presenter) {
        instance.presenter = presenter;
    }
}
