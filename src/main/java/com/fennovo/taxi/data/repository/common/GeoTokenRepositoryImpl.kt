/*
 * Coordinates geo tokens between a local and a remote GeoTokenDataStore. Remote calls fetch a
 * token or its status, the results are copied into the local store, and callers read that store
 * through the update stream and the refresh check. getGeoTokenFromRemote writes the token, the
 * allowed-call count and the expiry; updateGeoTokenStatus writes only the count and the expiry, so
 * the stored token stays as it was.
 */
package com.fennovo.taxi.data.repository.common

import com.fennovo.taxi.data.datastore.geotoken.GeoTokenDataStore
import com.fennovo.taxi.domain.model.geotoken.Geotoken
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

import timber.log.Timber

/**
 * Реализация репозитория GeoToken поверх локального и серверного источников.
 */
class GeoTokenRepositoryImpl(
    private val localGeoTokenDataStore: GeoTokenDataStore,
    private val remoteGeoTokenDataStore: GeoTokenDataStore
) : GeoTokenRepository {

    override fun isLocalGeoTokenExpired(): Boolean {
        // The answer comes entirely from the local store's shouldRefreshGeoToken; the server is
        // not asked.
        val isLocalGeoTokenExpired = localGeoTokenDataStore.shouldRefreshGeoToken()
        Timber.tag("GeoToken")
            .d("isLocalGeoTokenExpired() - $isLocalGeoTokenExpired")
        return isLocalGeoTokenExpired
    }

    override fun getGeoTokenUnauth(pushToken: String): Completable {
        Timber.tag("GeoToken").d("getGeoTokenUnauth()")
        // Asks the server for an unauthorized geo token with the push token. Nothing is written to the local store.
        return remoteGeoTokenDataStore.getGeoTokenUnauth(pushToken)
    }

    override fun observeGeoToken(): Flowable<String> {
        return localGeoTokenDataStore.geoTokenUpdates()
    }

    override fun getGeoTokenFromRemote(): Single<String> {
        Timber.tag("GeoToken").d("getGeoTokenFromRemote()")
        return remoteGeoTokenDataStore.getGeoToken()
            .flatMap { geoToken ->
                localGeoTokenDataStore.saveGeoToken(geoToken.token)
                localGeoTokenDataStore.saveGeoTokenAllowsCount(geoToken.allowCalls)
                localGeoTokenDataStore.saveGeoTokenExpiryTime(geoToken.secsToExpire)
                Single.just(geoToken.token)
            }
    }

    override fun updateGeoTokenStatus(): Completable {
        return remoteGeoTokenDataStore.getGeoTokenStatus()
            .flatMapCompletable { geoTokenStatus ->
                localGeoTokenDataStore.saveGeoTokenAllowsCount(geoTokenStatus.allowCalls)
                localGeoTokenDataStore.saveGeoTokenExpiryTime(geoTokenStatus.secsToExpire)
                Completable.complete()
            }
    }
}
