/*
 * Contract for loading the app's Version information as one asynchronous result.
 */
package com.fennovo.taxi.data.datastore.environment.version

import com.fennovo.taxi.domain.model.Version

import io.reactivex.Single

interface AppVersionDataStore {
    fun getAppVersion(): Single<Version>
}
