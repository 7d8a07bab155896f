/*
 * Gives OrderHistoryDetailFragment its OrderHistoryDetailPresenter through the static
 * injectPresenter, a direct field assignment with no null check; injectMembers performs no
 * assignment.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historydetail;

import dagger.MembersInjector;

public final class OrderHistoryDetailFragment_MembersInjector implements MembersInjector<OrderHistoryDetailFragment> {

    @Override
    public void injectMembers(OrderHistoryDetailFragment instance) {
        // Members are injected through the static methods.
    }


    public static void injectPresenter(OrderHistoryDetailFragment instance,
            OrderHistoryDetailPresenter presenter) {
        instance.presenter = presenter;
    }
}
