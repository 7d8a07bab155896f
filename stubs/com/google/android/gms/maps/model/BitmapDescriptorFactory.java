/*
 * Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory of Play services maps (which needs the Play
 * services app).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
