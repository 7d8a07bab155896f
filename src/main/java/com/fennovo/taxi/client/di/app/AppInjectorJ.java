/*
 * Wires dependency injection into the application at startup, then into each activity and its
 * fragments as they are created. init builds the app component around an AppModule wrapping the
 * application, injects the application, and registers activity callbacks that pass each new
 * activity to injectActivity. That method injects the activity when it exposes a support fragment
 * injector, and for an AppCompatActivity it attaches fragment callbacks that inject Injectable
 * fragments. init must run before any activity is created, or that activity misses its injection.
 */
package com.fennovo.taxi.client.di.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fennovo.taxi.client.TaxiApplication;

import dagger.android.AndroidInjection;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

public class AppInjectorJ {

    /**
     * Call once at application startup; each call builds another component and registers another
     * set of activity callbacks.
     */
    public static void init(TaxiApplication application) {
        DaggerAppComponent
                .builder()
                .appModule(new AppModule(application))
                .create(application)
                .inject(application);

        // Only onActivityCreated does work, so injection happens once per activity instance,
        // including each new instance created when an activity is recreated.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                injectActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    private static void injectActivity(Activity activity) {
        if (activity instanceof HasSupportFragmentInjector) {
            AndroidInjection.inject(activity);
        }
        // This check is independent of the first, so one activity can get both its own injection
        // and the fragment callbacks.
        if (activity instanceof AppCompatActivity) {
            FragmentManager supportFragmentManager = ((AppCompatActivity)activity).getSupportFragmentManager();
            // Injects fragments marked as Injectable through the fragment lifecycle callbacks
            FragmentManager.FragmentLifecycleCallbacks fragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(FragmentManager fragmentManager, Fragment fragment, Bundle savedInstanceState) {
                    if (fragment instanceof Injectable) {
                        AndroidSupportInjection.inject(fragment);
                    }
                }

            };
            // The true flag makes the callbacks fire for child fragments nested inside other
            // fragments, not only the activity's direct fragments.
            supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true);
        }
    }
}
