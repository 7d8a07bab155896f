/*
 * Turns geotoken network responses into the shapes the shared contract expects, unwrapping each
 * response to the one field callers use. Nothing is stored here between calls.
 */
package com.fennovo.taxi.data.datastore.geotoken

import com.fennovo.taxi.data.network.request.geo.GeoTokenRequest
import com.fennovo.taxi.data.network.service.GeocodingRetrofitService
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.geotoken.GeoTokenStatus
import com.fennovo.taxi.domain.model.geotoken.Geotoken
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Uses V5RetrofitService for token creation, authorized and not, GeocodingRetrofitService for
 * status.
 */
class RemoteGeoTokenDataStore(
    private val v5RetrofitService: V5RetrofitService,
    private val geocodingRetrofitService: GeocodingRetrofitService
) : GeoTokenDataStore {

    override fun shouldRefreshGeoToken(): Boolean {
        TODO("Not yet implemented")
    }

    override fun getGeoTokenUnauth(pushToken: String): Completable {
        // The push token is sent wrapped in GeoTokenRequest; the Completable carries only success
        // or error, not a token.
        val registerRequest = GeoTokenRequest(pushToken)
        // subscribeOn pins the request to the IO scheduler whatever thread subscribes, while the
        // other calls here leave threading to the caller.
        return v5RetrofitService.createUnauthGeotoken(registerRequest).subscribeOn(Schedulers.io())
    }

    override fun geoTokenUpdates(): Flowable<String> {
        TODO("Not yet implemented")
    }

    override fun getGeoTokenStatus(): Single<GeoTokenStatus> {
        // Only the status field of the response reaches the caller.
        return geocodingRetrofitService.getGeotokenStatus().map { it.geoTokenStatus }
    }

    override fun getGeoTokenAllowsCount(): Int {
        TODO("Not yet implemented")
    }

    override fun saveGeoToken(geoToken: String) {
        TODO("Not yet implemented")
    }

    override fun saveGeoTokenExpiryTime(secsToExpire: Int) {
        TODO("Not yet implemented")
    }

    override fun getGeoTokenExpiryTime(): Long {
        TODO("Not yet implemented")
    }

    override fun saveGeoTokenAllowsCount(allowsCount: Int) {
        TODO("Not yet implemented")
    }

    override fun getGeoToken(): Single<Geotoken> {
        // Every subscription calls createGeotoken, so each one asks for a new token instead of
        // reading one back.
        return v5RetrofitService.createGeotoken().map { it.geotoken }
    }
}
