/*
 * Fills the map container and presenter fields of SelectPlaceFragment, with one static method per
 * field, each a plain assignment of the argument.
 */
package com.fennovo.taxi.client.ui.user.favourites.select.selectdetail;

import com.fennovo.taxi.client.ui.custom.MapContainer;

import dagger.MembersInjector;

public final class SelectPlaceFragment_MembersInjector implements MembersInjector<SelectPlaceFragment> {

    @Override
    public void injectMembers(SelectPlaceFragment instance) {
        // Members are injected through the static methods.
    }


    /**
     * The two setters do not depend on each other and may be called in either order.
     */
    public static void injectMapContainer(SelectPlaceFragment instance, MapContainer mapContainer) {
        instance.mapContainer = mapContainer;
    }

    public static void injectPresenter(SelectPlaceFragment instance, SelectPlacePresenter presenter) {
        instance.presenter = presenter;
    }
}
