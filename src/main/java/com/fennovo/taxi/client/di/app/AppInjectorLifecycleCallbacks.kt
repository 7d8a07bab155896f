/*
 * Application-level activity listener that passes each created activity to AppInjector; every
 * other callback does nothing. Android invokes onActivityCreated from within the activity's
 * super.onCreate, so injection finishes before the code that follows that call.
 */
package com.fennovo.taxi.client.di.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

class AppInjectorLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppInjector.inject(AppInjector, activity)
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit
}
