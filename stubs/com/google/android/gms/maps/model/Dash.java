/* Stand-in for com.google.android.gms.maps.model.Dash of Play services maps (which needs the Play services app). */
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {

    public Dash(float length) {
        super(length);
    }
}
