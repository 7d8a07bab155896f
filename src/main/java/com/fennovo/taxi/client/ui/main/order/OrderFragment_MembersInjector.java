/*
 * Injects OrderFragment's presenter and map. injectMembers resolves the two stored providers and
 * writes each value through the static inject methods, which callers can also invoke with ready
 * values.
 */
package com.fennovo.taxi.client.ui.main.order;

import com.fennovo.taxi.client.ui.base.Map;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<OrderPresenter> presenterProvider;

    private final Provider<Map> mapProvider;

    public OrderFragment_MembersInjector(Provider<OrderPresenter> presenterProvider, Provider<Map> mapProvider) {
        this.presenterProvider = presenterProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // The presenter is resolved and assigned before the map is requested. A failing map
        // provider therefore leaves the presenter already set on the fragment.
        injectPresenter(instance, presenterProvider.get());
        injectMap(instance, mapProvider.get());
    }

    public static void injectPresenter(OrderFragment instance, OrderPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectMap(OrderFragment instance, Map map) {
        instance.map = map;
    }
}
