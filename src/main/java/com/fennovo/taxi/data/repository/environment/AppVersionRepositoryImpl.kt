/*
 * Returns the app version straight from the remote version store, with no caching or mapping, so
 * its errors reach the caller unchanged.
 */
package com.fennovo.taxi.data.repository.environment

import com.fennovo.taxi.data.datastore.environment.version.AppVersionDataStore
import com.fennovo.taxi.domain.repository.environment.AppVersionRepository
import com.fennovo.taxi.domain.model.Version
import io.reactivex.Single

class AppVersionRepositoryImpl(
    private val remoteAppVersionDataStore: AppVersionDataStore
) : AppVersionRepository {
    override fun getAppVersion(): Single<Version> {
        return remoteAppVersionDataStore.getAppVersion()
    }
}
