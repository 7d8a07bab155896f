/*
 * Sends the device token to the server through the v5 service.
 */
package com.fennovo.taxi.data.datastore.devicetoken

import com.fennovo.taxi.data.network.request.TokenRequest
import com.fennovo.taxi.data.network.service.V5RetrofitService
import io.reactivex.Completable

class RemoteDeviceTokenDataStore(
    private val v5RetrofitService: V5RetrofitService,
) : DeviceTokenDataStore {
    override fun resetToken(token: String): Completable {
        // ignoreElement drops the server's reply, so callers see only completion or the request's
        // error.
        return v5RetrofitService.setDeviceToken(TokenRequest(token)).ignoreElement()
    }
}
