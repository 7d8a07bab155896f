package com.fennovo.taxi.data.mobileservices.analytics

import android.os.Bundle

/**
 * Analytics events and ids, as the app's AnalyticsApp sends and keeps them.
 */
interface AnalyticsEvents {
    fun sendScreen(screenName: String)
    fun setUserId(phone: String?)
    fun logEvent(eventName: String)
    fun logEventWithParams(eventName: String, params: Bundle)
    fun getSessionId(): Long?
    fun getAdvertisingId(): String?
    fun getFirebaseInstanceId(): String?
}
