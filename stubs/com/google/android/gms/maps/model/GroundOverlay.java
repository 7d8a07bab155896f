/*
 * Stand-in for com.google.android.gms.maps.model.GroundOverlay of Play services maps (which needs the Play services app):
 * an image laid on the map at a position, which an animator moves through getPosition/setPosition. Nothing in the
 * client adds one.
 */
package com.google.android.gms.maps.model;

public final class GroundOverlay {

    private LatLng position;

    private GroundOverlay() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }
}
