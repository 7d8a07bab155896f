/*
 * Stand-in for com.google.android.gms.analytics.Tracker of Play services analytics (which needs Google's servers): each
 * hit, with the screen name set at the time, goes to the log under the tag GoogleAnalytics.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.i("GoogleAnalytics", trackingId + " " + screenName + " " + params);
    }
}
