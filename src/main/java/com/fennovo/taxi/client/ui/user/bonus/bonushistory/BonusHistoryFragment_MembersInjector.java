/*
 * Places a BonusHistoryPresenter into a BonusHistoryFragment through the static injectPresenter.
 * This is a direct field write with no null check, and a later write replaces an earlier one.
 */
package com.fennovo.taxi.client.ui.user.bonus.bonushistory;

import dagger.MembersInjector;

public final class BonusHistoryFragment_MembersInjector implements MembersInjector<BonusHistoryFragment> {
    @Override
    public void injectMembers(BonusHistoryFragment instance) {
        // Members are set through the static inject methods below.
    }


    public static void injectPresenter(BonusHistoryFragment instance, BonusHistoryPresenter presenter) {
        instance.presenter = presenter;
    }
}
