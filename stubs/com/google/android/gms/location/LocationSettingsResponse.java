/*
 * Stand-in for com.google.android.gms.location.LocationSettingsResponse of Play services location (which needs the Play
 * services app): the answer when the settings meet every request.
 */
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
