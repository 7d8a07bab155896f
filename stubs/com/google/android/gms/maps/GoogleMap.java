/*
 * Stand-in for com.google.android.gms.maps.GoogleMap of Play services maps (which needs the Play services app): a map
 * that draws nothing but keeps its camera, padding, markers and polylines, and calls the listeners that are set. A camera
 * move changes the camera at once; the move-started (as a developer's animation), move and idle listeners and the
 * animation's callback then run on the main thread. A finger dragged over the MapView pans the camera on the Web
 * Mercator projection (256 dp wide at zoom 0) and reports a gesture to the listeners. With my location enabled, the
 * location listener gets the fixes of the fused location provider.
 */
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private final MapView view;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final int[] padding = new int[4];
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), CameraUpdate.MIN_ZOOM);
    private boolean myLocationEnabled;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private LocationCallback myLocationCallback;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update.move.apply(camera, view.getWidth() - padding[0] - padding[2],
                view.getHeight() - padding[1] - padding[3], view.getResources().getDisplayMetrics().density);
        mainThread.post(() -> {
            if (cameraMoveStartedListener != null) {
                cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
            }
            if (cameraMoveListener != null) {
                cameraMoveListener.onCameraMove();
            }
            if (cameraIdleListener != null) {
                cameraIdleListener.onCameraIdle();
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    /** A finger's drag by dx, dy pixels; the first step of a drag reports its start, the end reports idle. */
    void drag(float dx, float dy, boolean first, boolean last) {
        if (first && cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
        double world = 256.0 * view.getResources().getDisplayMetrics().density * Math.pow(2, camera.zoom);
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(camera.target.latitude) / 2)) + dy * 2 * Math.PI / world;
        double lng = camera.target.longitude - dx * 360.0 / world;
        camera = new CameraPosition(new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2),
                ((lng + 540.0) % 360.0) - 180.0), camera.zoom);
        if (cameraMoveListener != null) {
            cameraMoveListener.onCameraMove();
        }
        if (last && cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    /** The map has no tiles to load, so the callback runs next on the main thread. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            mainThread.post(callback::onMapLoaded);
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        followMyLocation();
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
        followMyLocation();
    }

    /** Asks the fused provider for fixes while my location is enabled and a listener wants them. */
    void followMyLocation() {
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(view.getContext());
        if (myLocationCallback != null) {
            client.removeLocationUpdates(myLocationCallback);
            myLocationCallback = null;
        }
        final OnMyLocationChangeListener listener = myLocationChangeListener;
        if (myLocationEnabled && listener != null && view.isActive()) {
            myLocationCallback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    List<Location> locations = result.getLocations();
                    listener.onMyLocationChange(locations.get(locations.size() - 1));
                }
            };
            client.requestLocationUpdates(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                    .setFastestInterval(0), myLocationCallback, Looper.getMainLooper());
        }
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }
}
