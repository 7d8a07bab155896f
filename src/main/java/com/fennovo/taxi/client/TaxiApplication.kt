/*
 * Sets up the process when the app starts: it runs dependency injection, then turns on crash
 * collection, sets Realm's default configuration, enables Facebook SDK auto init and event
 * logging, and plants the injected Timber tree. It then creates the upload notification channel
 * and passes its id to the upload service, and sets up the universal image loader with memory and
 * disk caches. The Dagger dispatching injectors it returns to activities and services are filled
 * by AppInjectorJ.init, so that call has to come first in onCreate. The companion adds a static
 * check for whether the app's own process is in the foreground.
 */
package com.fennovo.taxi.client

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.multidex.MultiDexApplication

import com.facebook.FacebookSdk
import com.nostra13.universalimageloader.cache.disc.impl.LimitedAgeDiskCache
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.securepreferences.SecurePreferences
import com.fennovo.taxi.client.crashreporting.CrashlyticsApp
import com.fennovo.taxi.client.di.app.AppInjectorJ
import com.fennovo.taxi.client.utils.ReleaseLogTree

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import io.realm.Realm
import io.realm.RealmConfiguration

import javax.inject.Inject

import net.gotev.uploadservice.UploadServiceConfig

import timber.log.Timber

class TaxiApplication : MultiDexApplication(), HasActivityInjector, HasServiceInjector {

    /**
     * Passed as the schema version in both branches of initRealm.
     */
    private val schemaVersion: Long = 6

    /**
     * 10 * 1024 * 1024 = 10,485,760, given to LimitedAgeDiskCache as its second, Long argument.
     */
    private val diskCacheSize = 10 * 1024 * 1024

    /**
     * Filled by AppInjectorJ.init; reading any of these lateinit fields before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Activity>
    @Inject lateinit var dispatchingServiceInjector: DispatchingAndroidInjector<Service>
    @Inject lateinit var logReleaseTree: ReleaseLogTree
    @Inject lateinit var crashlytics: CrashlyticsApp

    override fun serviceInjector(): AndroidInjector<Service> = dispatchingServiceInjector
    override fun activityInjector(): AndroidInjector<Activity> = androidInjector

    @Suppress("DEPRECATION")
    override fun onCreate() {

        super.onCreate()

        // Must run before initCrashlytics and Timber.plant, which read the injected crashlytics
        // and logReleaseTree fields.
        AppInjectorJ.init(this)

        initCrashlytics()
        initRealm()

        FacebookSdk.setAutoInitEnabled(true)
        FacebookSdk.setAutoLogAppEventsEnabled(true)
        Log.d("ReleaseTag", "releaseTree")
        Timber.plant(logReleaseTree)

        // The channel is created before UploadServiceConfig.initialize receives the same channel
        // id, so upload notifications on API 26 and above have a channel to post to.
        createNotificationChannel()
        val CHANNEL_ID = getString(R.string.upload_notification_channel_id)
        UploadServiceConfig.initialize(this, CHANNEL_ID, false)

        // The memory cache uses the companion's 2 MiB limit, and the disk cache lives in the app's
        // private cacheDir.
        val imageLoaderConfig = ImageLoaderConfiguration.Builder(
            applicationContext).
            memoryCache(LruMemoryCache(memoryCacheSize)).
            diskCache(LimitedAgeDiskCache(cacheDir, diskCacheSize.toLong())).build()

        ImageLoader.getInstance().init(imageLoaderConfig)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26 (O); on older versions nothing is created,
        // but the id is still passed to the upload service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_ID = getString(R.string.upload_notification_channel_id)
            val CHANNEL_NAME = getString(R.string.REPLACE_ME_message_your_driver_info_tile)

            val channel = NotificationChannel(CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW)
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun initCrashlytics() {
        crashlytics.enableCollection()
    }

    private fun initRealm() {

        Realm.init(this)

        var configuration = Realm.getDefaultConfiguration()
        // When the default configuration reports schema version 0, the three per-language
        // lastStringsUpdatedTime keys are removed from SecurePreferences. The new configuration
        // then deletes the Realm file instead of migrating when the schema differs. Otherwise only
        // the schema version is set.
        if (configuration != null && configuration.schemaVersion == 0L) {
            SecurePreferences(this).edit().
                    remove("lastStringsUpdatedTime_ru").
                    remove("lastStringsUpdatedTime_en").
                    remove("lastStringsUpdatedTime_uk").
                    apply()

            configuration = RealmConfiguration.Builder()
                    .schemaVersion(schemaVersion)
                    .deleteRealmIfMigrationNeeded().build()
        } else {
            configuration = RealmConfiguration.Builder()
                    .schemaVersion(schemaVersion).build()
        }

        // Later default Realm instances use this configuration.
        Realm.setDefaultConfiguration(configuration)
    }

    companion object {

        private val memoryCacheSize = 2 * 1024 * 1024

        /**
         * Returns true only when a running process named exactly as the package has
         * IMPORTANCE_FOREGROUND; a null process list, or no match, gives false.
         */
        @Suppress("DEPRECATION")
        fun isMainProcess(context: Context): Boolean {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processes = am.runningAppProcesses ?: return false
            val myPackage = context.packageName
            for (process in processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == myPackage) {
                    return true
                }
            }
            return false
        }
    }
}
