/*
 * Opens other apps or their store pages through ActivityNavigator, and every call logs an
 * analytics event first. The app openers start the package's launch intent. The store openers try
 * a market: URI and, if no activity handles it, fall back to the same store listing over https.
 */
package com.fennovo.taxi.client.ui.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.fennovo.taxi.client.analytics.AnalyticsApp

class LinksNavigator(private val activityNavigator: ActivityNavigator,
                     private val analyticsApp: AnalyticsApp): Links {

    fun openCartoonsApp() {
        analyticsApp.logEvent("open_cartoons")
        activityNavigator.openLaunchIntentForPackage("com.sharki.sharkicartoons")
    }

    fun openCartoonsStore() {
        analyticsApp.logEvent("open_cartoons")
        // The fallback runs only if the first startIntent throws ActivityNotFoundException; any
        // other exception, or a failure of the https intent, propagates to the caller.
        try {
            activityNavigator.startIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.sharki.sharkicartoons")))
        } catch (e: ActivityNotFoundException) {
            activityNavigator.startIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sharki.sharkicartoons")))
        }
    }

    fun openRadioApp() {
        analyticsApp.logEvent("open_radio")
        activityNavigator.openLaunchIntentForPackage("com.fennovo.radio")
    }

    fun openRadioStore() {
        analyticsApp.logEvent("open_radio")
        try {
            activityNavigator.startIntent(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.fennovo.radio")))
        } catch (e: ActivityNotFoundException) {
            activityNavigator.startIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.fennovo.radio")))
        }
    }
}
