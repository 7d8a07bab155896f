/*
 * Stand-in for com.google.android.gms.maps.model.LatLng of Play services maps (which needs the Play services app): a
 * point, its longitude wrapped into [-180, 180) and its latitude clamped to [-90, 90]. android-maps-utils' PolyUtil and
 * SphericalUtil run on it.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90.0, Math.min(90.0, latitude));
        this.longitude = -180.0 <= longitude && longitude < 180.0
                ? longitude : ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
