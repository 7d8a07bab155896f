/*
 * Loads the app version status from the V5 Retrofit service and unwraps the Version model from the
 * response.
 */
package com.fennovo.taxi.data.datastore.environment.version

import com.fennovo.taxi.data.network.response.VersionResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.Version

import io.reactivex.Single

class RemoteAppVersionDataStore(private val v5RetrofitService: V5RetrofitService) : AppVersionDataStore {

    private fun toVersion(version: VersionResponse)=
        version.version



    override fun getAppVersion(): Single<Version> {
        // Single.fromObservable takes the Observable's only item, and it errors if the stream
        // completes empty or emits more than one item.
        return Single.fromObservable(v5RetrofitService.getVersionStatus()).map {v->toVersion(v) }
    }
}
