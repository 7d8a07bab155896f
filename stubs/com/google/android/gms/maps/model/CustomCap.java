/*
 * Stand-in for com.google.android.gms.maps.model.CustomCap of Play services maps (which needs the Play services app): an
 * image at one end of a polyline.
 */
package com.google.android.gms.maps.model;

public final class CustomCap {

    final BitmapDescriptor bitmapDescriptor;

    public CustomCap(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }
}
