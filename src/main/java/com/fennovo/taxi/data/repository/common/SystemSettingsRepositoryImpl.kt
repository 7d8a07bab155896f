/*
 * Passes system-settings queries straight through to SystemSettingsDataStore. It offers GPS and
 * network checks as single reads, a setter for the connection flag, and a stream of setting
 * changes.
 */
package com.fennovo.taxi.data.repository.common

import com.fennovo.taxi.data.datastore.android.SystemSettingsDataStore
import com.fennovo.taxi.domain.repository.common.SystemSettingsRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Реализация доступа к системным настройкам через SystemSettingsDataStore.
 */
class SystemSettingsRepositoryImpl(
    private val systemSettingsDataStore: SystemSettingsDataStore
) : SystemSettingsRepository {

    override fun isGpsEnabled(): Single<Boolean> {
        return systemSettingsDataStore.isGpsEnabled()
    }

    override fun isNetworkConnected(): Single<Boolean> {
        return systemSettingsDataStore.isNetworkConnected()
    }

    override fun updateInternetConnection(enabled: Boolean): Completable {
        // Forwards the flag to updateInternetConnection unchanged.
        return systemSettingsDataStore.updateInternetConnection(enabled)
    }

    override fun observeInternetConnection(): Observable<Boolean> {
        // The stream is whatever getSettingChanges emits; no filtering or mapping of the Boolean
        // values is added here.
        return systemSettingsDataStore.getSettingChanges()
    }
}
