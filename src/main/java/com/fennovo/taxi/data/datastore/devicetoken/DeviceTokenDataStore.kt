/*
 * Contract for sending a new device token, with completion as the only result.
 */
package com.fennovo.taxi.data.datastore.devicetoken

import io.reactivex.Completable

interface DeviceTokenDataStore {
    fun resetToken(token: String): Completable
}
