/* Stand-in for com.google.android.gms.maps.model.Gap of Play services maps (which needs the Play services app). */
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {

    public Gap(float length) {
        super(length);
    }
}
