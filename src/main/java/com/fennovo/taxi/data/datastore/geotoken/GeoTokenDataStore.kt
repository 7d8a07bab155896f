/*
 * Declares geotoken operations: plain getters and setters for the token, its expiry time and its
 * allows count, plus RxJava-typed calls for obtaining tokens, fetching status and streaming token
 * updates.
 */
package com.fennovo.taxi.data.datastore.geotoken

import com.fennovo.taxi.domain.model.geotoken.GeoTokenStatus
import com.fennovo.taxi.domain.model.geotoken.Geotoken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface GeoTokenDataStore {

    fun shouldRefreshGeoToken(): Boolean

    fun getGeoTokenUnauth(pushToken: String): Completable

    fun geoTokenUpdates(): Flowable<String>

    fun getGeoTokenStatus(): Single<GeoTokenStatus>

    fun getGeoTokenAllowsCount(): Int

    fun saveGeoToken(geoToken: String)

    fun saveGeoTokenExpiryTime(secsToExpire: Int)

    fun getGeoTokenExpiryTime(): Long

    fun saveGeoTokenAllowsCount(allowsCount: Int)

    fun getGeoToken(): Single<Geotoken>
}
