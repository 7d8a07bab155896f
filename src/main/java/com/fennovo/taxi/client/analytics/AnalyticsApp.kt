/*
 * Reports screen views to Google Analytics and events to Firebase and Facebook, and exposes ids
 * gathered in the background. The companion object holds the Firebase instance id, the session id
 * (kept in advertisingIdRequest), the advertising id and two flags, all shared by every instance
 * in the process. Only the first instance registers the instance id listener and starts polling
 * for the session id, while each instance starts its own advertising id lookup. Before an event is
 * sent, user_id and city are added to its bundle when absent; the city lookup makes sending wait
 * for the saved zone.
 */
package com.fennovo.taxi.client.analytics

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.datastore.environment.zone.ZoneDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.mobileservices.analytics.AnalyticsEvents

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.math.abs

import timber.log.Timber

class AnalyticsApp(private val context: Context,
                   private val localUserDataStore: UserDataStore,
                   private val localZoneDataStore: ZoneDataStore) : AnalyticsEvents {

    private var googleAnalytics: GoogleAnalytics = GoogleAnalytics.getInstance(context)
    private var tracker: Tracker = googleAnalytics.newTracker("UA-XXXXXXXX-X")

    private var firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    private var facebookLogger: AppEventsLogger = AppEventsLogger.newLogger(context)

    private val minInterval = 2f
    private var lastStartTime = 0
    private var tickCount = 0
    private var handler = Handler(Looper.getMainLooper())
    /**
     * Runs on the main looper: the first run fetches at once, then every 2000 ms while tickCount
     * is at most 15, so there are up to 16 fetches (t = 0 to 30 s). The run with tickCount 16
     * cancels. A non-null session id stops it earlier.
     */
    private var tickRunnable: Runnable = object : Runnable {
        override fun run() {
            if (tickCount <= 15) {
                fetchSessionId()
                handler.postDelayed(this, 2000)
                tickCount++
            } else cancelTicking()
        }
    }

    init {
        if (!initialized) {
            initialized = true
            // The listener is asynchronous, so getFirebaseInstanceId returns null until Firebase
            // answers.
            firebaseAnalytics.appInstanceId.addOnSuccessListener { firebaseInstanceId = it }
            if (!sessionTracked) startTicking()
        }
        loadAdvertisingId()
    }

    /**
     * Screen names are sent with a "Screen - " prefix, so "Map" is tracked as "Screen - Map".
     */
    private fun sendScreenView(screenName: String) {
        tracker.setScreenName("Screen - $screenName")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    private fun cancelTicking() {
        // Removes only a pending delayed post; a fetch already in flight can still complete and
        // store its result.
        handler.removeCallbacks(tickRunnable)
    }

    private fun fetchSessionId() {
        firebaseAnalytics.sessionId.addOnCompleteListener { sessionTask ->
            if (sessionTask.isSuccessful) {
                // A successful but null result is stored too, and polling continues.
                advertisingIdRequest = sessionTask.result
                if (sessionTask.result != null) {
                    cancelTicking()
                }
            }
        }
    }

    private fun sendEventToTrackers(eventName: String, bundle: Bundle) {
        Timber.tag("AnalyticsApp").d("logFirebaseEvent $eventName $bundle")
        firebaseAnalytics.logEvent(eventName, bundle)
        facebookLogger.logEvent(eventName, bundle)
    }

    override fun sendScreen(screenName: String) {
        Timber.tag("AnalyticsApp").d("sendScreen - $screenName")
        sendScreenView(screenName)
    }

    override fun setUserId(phone: String?) {
        Timber.tag("AnalyticsApp").d("setUserID - $phone")
        firebaseAnalytics.setUserId(phone)
        AppEventsLogger.setUserID(phone)
    }

    fun startTicking() {
        val timeDiff = SystemClock.uptimeMillis() - lastStartTime
        // Returns early when fewer than minInterval (2) milliseconds separate uptime from
        // lastStartTime. Otherwise it resets tickCount and posts the runnable immediately.
        if (abs(timeDiff) < minInterval) {
            return
        }
        tickCount = 0
        handler.post(tickRunnable)
    }

    fun loadAdvertisingId() {
        // getAdvertisingIdInfo blocks, so it runs on a new thread. An exception, or a null id
        // (RxJava 2 rejects null from fromCallable), goes to the error handler and is only logged,
        // leaving advertisingId unchanged.
        Observable.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context).id }
                .subscribeOn(Schedulers.newThread())
                .subscribe({ advertisingId = it },
                { Timber.tag("AnalyticsApp").i(it.toString()) })
    }

    override fun logEvent(eventName: String) {
        val params: Bundle = Bundle()
        logEventWithParams(eventName, params)
    }

    override fun logEventWithParams(eventName: String, params: Bundle) {
        // The caller's bundle is changed in place, so it keeps the added user_id and city keys.
        params.apply {
            // user_id is taken from the stored user id and is left out when that id is
            // empty.
            if (getString("user_id") == null) {
                val userPhone = localUserDataStore.getUserId()
                if (userPhone.isNotEmpty()) {
                    putString("user_id", userPhone)
                }
            }

            // Sending becomes asynchronous here: the event goes out on the main thread after the
            // saved zone loads. The English title is added as city only when present, and a failed
            // lookup still sends the event without city.
            if (getString("city") == null) {
                RxUtils.addSubscription(this@AnalyticsApp, localZoneDataStore.getSavedZone()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ zone ->
                            zone.zoneTranslations?.enTitle?.also { params.putString("city", it) }
                            sendEventToTrackers(eventName, params)
                        },
                                {
                                    sendEventToTrackers(eventName, params)
                                }
                        )
                )
            } else {
                sendEventToTrackers(eventName, params)
            }
        }
    }

    /**
     * Null until a session id fetch has succeeded.
     */
    override fun getSessionId(): Long? = advertisingIdRequest

    override fun getAdvertisingId(): String? = AnalyticsApp.advertisingId

    override fun getFirebaseInstanceId(): String? = AnalyticsApp.firebaseInstanceId

    /**
     * These fields are process-wide, so a second AnalyticsApp sees the first one's initialized
     * flag and ids.
     */
    private companion object {

        private var firebaseInstanceId: String? = null
        private var advertisingIdRequest: Long? = null
        private var advertisingId: String? = null

        private var initialized = false
        private var sessionTracked = false
    }
}
