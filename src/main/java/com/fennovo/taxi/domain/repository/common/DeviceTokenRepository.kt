package com.fennovo.taxi.domain.repository.common

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Saving and sending only complete; reading the token emits one value or an error.
 */
interface DeviceTokenRepository {

    fun saveDeviceToken(token: String): Completable

    fun getDeviceToken(): Single<String>

    fun sendNewDeviceToken(): Completable
}
