/*
 * Injects an activity and its fragments through dagger.android as the activity is created. The
 * activity itself is injected only when it implements HasSupportFragmentInjector; separately, each
 * AppCompatActivity gets a fragment lifecycle callback that injects every Injectable fragment once
 * its activity-created event fires.
 */
package com.fennovo.taxi.client.di.app

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjection
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

object AppInjector {

    @JvmStatic
    fun inject(injector: AppInjector, activity: Activity) {
        injector.injectActivity(activity)
    }

    private fun injectActivity(activity: Activity) {
        if (activity is HasSupportFragmentInjector) {
            AndroidInjection.inject(activity)
        }

        if (activity is AppCompatActivity) {
            // The final true argument registers the callback recursively, so fragments in child
            // fragment managers are injected too.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {

                            if (f is Injectable) {
                                AndroidSupportInjection.inject(f)
                            }
                        }
                    }, true)
        }
    }
}
