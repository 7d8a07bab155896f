/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptor of Play services maps (which needs the Play services
 * app): the image of a marker or a cap.
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
