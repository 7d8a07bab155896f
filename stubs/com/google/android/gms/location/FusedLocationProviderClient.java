/*
 * Stand-in for com.google.android.gms.location.FusedLocationProviderClient of Play services location (which needs the
 * Play services app): fixes come from the enabled providers of Android's LocationManager (all but the passive one), which
 * a run under Robolectric can feed. Updates are kept per callback, across clients, until removed.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final Map<LocationCallback, List<LocationListener>> UPDATES =
            Collections.synchronizedMap(new HashMap<>());

    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        UPDATES.put(callback, listen(request.getFastestInterval(), request.getSmallestDisplacement(), looper,
                location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)))));
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        stop(UPDATES.remove(callback));
        return Tasks.forResult(null);
    }

    /**
     * The newest fix that the enabled providers already have, else the next one that any of them reports; null when
     * location is off. The priority and the token are not looked at.
     */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        List<String> providers = enabledProviders();
        Location newest = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest != null || providers.isEmpty()) {
            return Tasks.forResult(newest);
        }
        TaskCompletionSource<Location> result = new TaskCompletionSource<>();
        List<LocationListener> listeners = new ArrayList<>();
        listeners.addAll(listen(0, 0f, Looper.getMainLooper(), location -> {
            stop(listeners);
            result.trySetResult(location);
        }));
        return result.getTask();
    }

    /** One listener per enabled provider, each passing its fixes to the consumer. */
    private List<LocationListener> listen(long minTime, float minDistance, Looper looper, Consumer consumer) {
        List<LocationListener> listeners = new ArrayList<>();
        for (String provider : enabledProviders()) {
            LocationListener listener = new Listener(consumer);
            listeners.add(listener);
            locationManager.requestLocationUpdates(provider, minTime, minDistance, listener, looper);
        }
        return listeners;
    }

    private void stop(List<LocationListener> listeners) {
        if (listeners != null) {
            for (LocationListener listener : listeners) {
                locationManager.removeUpdates(listener);
            }
        }
    }

    private List<String> enabledProviders() {
        List<String> providers = new ArrayList<>(locationManager.getProviders(true));
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        return providers;
    }

    private interface Consumer {
        void accept(Location location);
    }

    /** LocationListener's other methods are abstract before API 30. */
    private static final class Listener implements LocationListener {

        private final Consumer consumer;

        Listener(Consumer consumer) {
            this.consumer = consumer;
        }

        @Override
        public void onLocationChanged(Location location) {
            consumer.accept(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
