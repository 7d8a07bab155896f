/*
 * Stand-in for com.google.android.gms.maps.model.Polyline of Play services maps (which needs the Play services app): a
 * line that the map keeps until remove(). getPoints returns a copy that the caller may change.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {

    private final List<Polyline> polylines;
    private List<LatLng> points;
    private int color;
    final float width;
    final float zIndex;
    final List<PatternItem> pattern;
    final CustomCap startCap;
    final CustomCap endCap;

    /** The map adds the polyline to its polylines. */
    public Polyline(PolylineOptions options, List<Polyline> polylines) {
        this.polylines = polylines;
        points = new ArrayList<>(options.points);
        color = options.color;
        width = options.width;
        zIndex = options.zIndex;
        pattern = options.pattern;
        startCap = options.startCap;
        endCap = options.endCap;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void remove() {
        polylines.remove(this);
    }
}
