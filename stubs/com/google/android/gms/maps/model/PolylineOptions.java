/*
 * Stand-in for com.google.android.gms.maps.model.PolylineOptions of Play services maps (which needs the Play services
 * app): the settings of a polyline to add.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {

    final List<LatLng> points = new ArrayList<>();
    float width = 10f;
    int color = 0xff000000;
    float zIndex;
    List<PatternItem> pattern;
    CustomCap startCap;
    CustomCap endCap;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng point : points) {
            this.points.add(point);
        }
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions pattern(List<PatternItem> pattern) {
        this.pattern = pattern;
        return this;
    }

    public PolylineOptions startCap(CustomCap startCap) {
        this.startCap = startCap;
        return this;
    }

    public PolylineOptions endCap(CustomCap endCap) {
        this.endCap = endCap;
        return this;
    }
}
