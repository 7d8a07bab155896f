/*
 * Checks whether an intent carries a Firebase Dynamic Link and, if so, runs onSuccess without
 * passing the link data on. Both listeners are tied to the activity, and a failure is only logged.
 */
package com.fennovo.taxi.client.deeplinking

import android.app.Activity
import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.fennovo.taxi.data.mobileservices.deeplinking.DeepLinkingHelper
import timber.log.Timber

class AppDeepLinkingHelper: DeepLinkingHelper {
    override fun handleDeepLink(intent: Intent, activity: Activity, onSuccess: () -> Unit) {
        FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(activity) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        // A null result means the intent held no dynamic link, so onSuccess is
                        // skipped.
                        onSuccess()
                    }
                }
                .addOnFailureListener(activity) { ex ->
                    Timber.d(ex, "gms getDynamicLink:onFailure")
                }
    }
}
