/*
 * Moves the device's push token between the push store and the remote token store. Reads come from
 * the push store, while both saving and sending end in resetToken on the remote store.
 */
package com.fennovo.taxi.data.repository.common

import com.fennovo.taxi.data.datastore.devicetoken.DeviceTokenDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Data-уровень работы с токеном устройства.
 */
class DeviceTokenRepositoryImpl(
    private val remoteDeviceTokenDataStore: DeviceTokenDataStore,
    private val pushDataStore: PushDataStore,
) : DeviceTokenRepository {

    override fun getDeviceToken(): Single<String> {
        // The token comes from the push store's getDeviceToken, not from the remote token
        // store.
        return pushDataStore.getDeviceToken()
    }

    override fun saveDeviceToken(token: String): Completable {
        return remoteDeviceTokenDataStore.resetToken(token)
    }

    /**
     * Reads the current push token, then sends it with resetToken on the io scheduler; an error
     * from either step ends the Completable with that error.
     */
    override fun sendNewDeviceToken(): Completable = pushDataStore.getDeviceToken()
        .flatMapCompletable { remoteDeviceTokenDataStore.resetToken(it).subscribeOn(Schedulers.io()) }
}
