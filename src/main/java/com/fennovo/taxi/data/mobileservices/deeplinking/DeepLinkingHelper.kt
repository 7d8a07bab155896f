/*
 * Contract to handle a deep-link Intent within an Activity, given a processIsPresen callback.
 */
package com.fennovo.taxi.data.mobileservices.deeplinking

import android.app.Activity
import android.content.Intent

interface DeepLinkingHelper {

    fun handleDeepLink(intent: Intent, activity: Activity, processIsPresen: () -> Unit)

}
