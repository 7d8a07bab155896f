/*
 * Writes a map container and a presenter into a SelectCoordinatesFragment. Each static method
 * assigns one field directly, so those fields cannot be private, and nothing is checked for null.
 */
package com.fennovo.taxi.client.ui.splash.selectcordinates;

import com.fennovo.taxi.client.ui.custom.MapContainer;

import dagger.MembersInjector;

public final class SelectCoordinatesFragment_MembersInjector implements MembersInjector<SelectCoordinatesFragment> {
    @Override
    public void injectMembers(SelectCoordinatesFragment instance) {
        // Members are set through the static inject methods below.
    }


    public static void injectMapContainer(SelectCoordinatesFragment instance, MapContainer mapContainer) {
        instance.mapContainer = mapContainer;
    }

    public static void injectPresenter(SelectCoordinatesFragment instance, SelectCoordinatesPresenter presenter) {
        instance.presenter = presenter;
    }
}
