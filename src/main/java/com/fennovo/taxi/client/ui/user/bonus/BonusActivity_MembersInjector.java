/*
 * Satisfies MembersInjector for BonusActivity; injectMembers leaves the activity unchanged.
 */
package com.fennovo.taxi.client.ui.user.bonus;

import dagger.MembersInjector;

public final class BonusActivity_MembersInjector implements MembersInjector<BonusActivity> {

    @Override
    public void injectMembers(BonusActivity instance) {
    }
}
