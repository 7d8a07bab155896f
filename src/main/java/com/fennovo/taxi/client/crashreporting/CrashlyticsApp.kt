/*
 * Forwards CrashReporting calls to the shared FirebaseCrashlytics instance: recordException logs a
 * non-fatal throwable and enableCollection turns crash collection on.
 */
package com.fennovo.taxi.client.crashreporting

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fennovo.taxi.data.mobileservices.crashreporting.CrashReporting

class CrashlyticsApp: CrashReporting {
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun recordException(t: Throwable) {
        crashlytics.recordException(t)
    }

    override fun enableCollection() {
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }
}
