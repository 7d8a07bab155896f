package com.fennovo.taxi.client.ui.main.order;

import com.fennovo.taxi.client.ui.base.Map;

import dagger.MembersInjector;

/**
 * Both fields are written directly with no null check, so they must not become private.
 */
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    public static void injectPresenter(OrderFragment instance, OrderPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMap(OrderFragment instance, Map map) {
        instance.map = map;
    }
}
