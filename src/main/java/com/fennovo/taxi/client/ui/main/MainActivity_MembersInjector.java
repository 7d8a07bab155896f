/*
 * Injects MainActivity's dependencies through two static helpers, one assigning the presenter and
 * one the map container, each writing straight to a non-private activity field.
 */
package com.fennovo.taxi.client.ui.main;

import com.fennovo.taxi.client.ui.custom.MapContainer;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }

  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapContainer(MainActivity instance, MapContainer mapContainer) {
    instance.mapContainer = mapContainer;
  }
}
