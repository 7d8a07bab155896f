/*
 * Stand-in for com.google.android.gms.maps.CameraUpdateFactory of Play services maps (which needs the Play services
 * app). Bounds are fitted on the Web Mercator projection, in which the world is 256 dp wide at zoom 0; with no room to fit
 * them in (an unmeasured map), the camera only centres on them.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate((camera, width, height, density) -> cameraPosition);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((camera, width, height, density) -> new CameraPosition(camera.target, zoom));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((camera, width, height, density) ->
                fit(bounds, width - 2 * padding, height - 2 * padding, density, camera));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((camera, mapWidth, mapHeight, density) ->
                fit(bounds, width - 2 * padding, height - 2 * padding, density, camera));
    }

    private static CameraPosition fit(LatLngBounds bounds, int width, int height, float density, CameraPosition camera) {
        double west = bounds.southwest.longitude;
        double lngSpan = ((bounds.northeast.longitude - west) % 360.0 + 360.0) % 360.0;
        double south = mercator(bounds.southwest.latitude);
        double north = mercator(bounds.northeast.latitude);
        LatLng center = new LatLng(Math.toDegrees(2 * Math.atan(Math.exp((south + north) / 2)) - Math.PI / 2),
                west + lngSpan / 2);
        if (width <= 0 || height <= 0) {
            return new CameraPosition(center, camera.zoom);
        }
        double world = 256.0 * density;
        double zoomX = lngSpan == 0 ? CameraUpdate.MAX_ZOOM : log2(width * 360.0 / (lngSpan * world));
        double zoomY = north == south ? CameraUpdate.MAX_ZOOM : log2(height * 2 * Math.PI / ((north - south) * world));
        float zoom = (float) Math.min(zoomX, zoomY);
        return new CameraPosition(center, Math.max(CameraUpdate.MIN_ZOOM, Math.min(CameraUpdate.MAX_ZOOM, zoom)));
    }

    /** The Mercator y of a latitude, in radians; the poles are cut at 85.05 degrees, the edge of the square world. */
    private static double mercator(double latitude) {
        double lat = Math.toRadians(Math.max(-85.05113, Math.min(85.05113, latitude)));
        return Math.log(Math.tan(Math.PI / 4 + lat / 2));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
