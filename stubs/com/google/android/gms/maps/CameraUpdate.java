/*
 * Stand-in for com.google.android.gms.maps.CameraUpdate of Play services maps (which needs the Play services app): how
 * a camera move turns the map's camera into the next one, given the map's size without its padding in pixels.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    static final float MIN_ZOOM = 2f;
    static final float MAX_ZOOM = 21f;

    interface Move {
        CameraPosition apply(CameraPosition camera, int width, int height, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
