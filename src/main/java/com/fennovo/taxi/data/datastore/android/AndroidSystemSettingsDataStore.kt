/*
 * Answers platform questions as RxJava values: network connectivity, whether the GPS provider is
 * on, and whether location is accessible, which holds while the app is in the foreground or when
 * fine location permission is granted. It also relays changes in internet connection:
 * updateInternetConnection compares each value with lastEnabled and pushes only transitions into
 * the subject returned by getSettingChanges. The query methods read the system when called, not
 * when subscribed, because Single.just takes a value that is already computed.
 */
package com.fennovo.taxi.data.datastore.android

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Implementation of [SystemSettingsDataStore] for Android.
 */
class AndroidSystemSettingsDataStore(
    private val connectivityManager: ConnectivityManager,
    private val context: Context
) :
    SystemSettingsDataStore {
    private val settingChanges: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Starts at true, so a first update with true emits nothing, while a first update with false
     * emits false.
     */
    private var lastEnabled = true

    /**
     * A null active network counts as not connected; an exception thrown by the manager is
     * returned as an error Single instead of being thrown to the caller.
     */
    override fun isNetworkConnected(): Single<Boolean> {
        return try {
            val link = connectivityManager.activeNetworkInfo
            Single.just(link != null && link.isConnected)
        } catch (exception: Exception) {
            Single.error(exception)
        }
    }

    override fun isGpsEnabled(): Single<Boolean> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return Single.just(manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
    }

    override fun isLocationAccessible(): Single<Boolean> {
        return Single.just(isAppOnForeground() || hasFineLocationPermission())
    }

    private fun hasFineLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    /**
     * True only when a running process whose name equals this package has foreground importance; a
     * null process list gives false.
     */
    private fun isAppOnForeground(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appProcesses = activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        for (appProcess in appProcesses) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                appProcess.processName == packageName
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the shared subject itself, so subscribers receive only the changes emitted after
     * they subscribe.
     */
    override fun getSettingChanges(): PublishSubject<Boolean> {
        return settingChanges
    }

    /**
     * The body runs on each subscription. Example: with lastEnabled true, subscribing with false
     * emits false and stores it, and a second subscription to the same Completable emits nothing.
     */
    override fun updateInternetConnection(enabled: Boolean): Completable {
        return Completable.create(CompletableOnSubscribe { emitter: CompletableEmitter ->
            if (lastEnabled != enabled) {
                settingChanges.onNext(enabled)
            }
            lastEnabled = enabled
            emitter.onComplete()
        })
    }
}
