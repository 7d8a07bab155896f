/*
 * Sets the navigator of OrderHistoryActivity: injectNavigator takes an AppNavigator and assigns it
 * to the activity's appNavigator field, whose name differs from the parameter's.
 */
package com.fennovo.taxi.client.ui.user.history;

import com.fennovo.taxi.client.ui.base.AppNavigator;

import dagger.MembersInjector;

public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
    @Override
    public void injectMembers(OrderHistoryActivity instance) {
        // Members are injected through the static methods.
    }


    public static void injectNavigator(OrderHistoryActivity instance, AppNavigator navigator) {
        instance.appNavigator = navigator;
    }
}
