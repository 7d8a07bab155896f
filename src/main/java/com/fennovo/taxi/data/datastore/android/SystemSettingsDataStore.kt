package com.fennovo.taxi.data.datastore.android

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Store containing all platform-specific information related to system settings.
 */
interface SystemSettingsDataStore {
    /**
     * Signals whether the network is connected and available for connections.
     */
    fun isNetworkConnected(): Single<Boolean>

    /**
     * Signals whether the GPS location provider is enabled.
     */
    fun isGpsEnabled(): Single<Boolean>

    /**
     * Signals whether location is accessible: true while the app is in the foreground,
     * otherwise whether the fine location permission is granted.
     */
    fun isLocationAccessible(): Single<Boolean>

    /**
     * Emits only on state changes. PublishSubject replays nothing, so subscribers see only later
     * changes.
     */
    fun getSettingChanges(): PublishSubject<Boolean>

    /**
     * Stores the given state and emits it on [getSettingChanges] when it differs from the previous one.
     */
    fun updateInternetConnection(enabled: Boolean): Completable

}
