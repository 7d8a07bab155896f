/*
 * Stand-in for com.google.android.gms.maps.model.PatternItem of Play services maps (which needs the Play services app):
 * one piece of a polyline's stroke pattern, a dash or a gap of a length in pixels.
 */
package com.google.android.gms.maps.model;

public class PatternItem {

    final float length;

    PatternItem(float length) {
        this.length = length;
    }
}
