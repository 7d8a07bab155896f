/*
 * Stand-in for com.google.android.gms.location.LocationCallback of Play services location (which needs the Play
 * services app).
 */
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
