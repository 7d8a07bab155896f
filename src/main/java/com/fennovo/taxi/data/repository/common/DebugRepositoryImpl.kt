/*
 * Exposes debug switches: the debug-mode flag from the environment store, and on/off state for
 * push and the socket. Each read or write is wrapped in an Rx source, so the stores are only
 * touched when a subscriber runs it.
 */
package com.fennovo.taxi.data.repository.common

import com.fennovo.taxi.data.datastore.environment.EnvironmentDataStore
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.data.network.socket.SocketService
import com.fennovo.taxi.domain.repository.common.DebugRepository

import io.reactivex.Completable
import io.reactivex.Single

class DebugRepositoryImpl(
    private val localEnvironmentDataStore: EnvironmentDataStore,
    private val socketService: SocketService,
    private val pushDataStore: PushDataStore
) : DebugRepository {

    override fun checkDebugMode(): Single<Boolean> {
        return localEnvironmentDataStore.observeDebugMode()
    }

    override fun setPushEnabled(enabled: Boolean): Completable {
        return Completable.fromAction { pushDataStore.setEnabled(enabled) }
    }

    override fun isPushEnabled(): Single<Boolean> {
        // isEnabled is read at subscription time, so each subscription sees the current value; an
        // exception thrown by the read ends the Single with onError.
        return Single.create { it.onSuccess(pushDataStore.isEnabled()) }
    }

    override fun isSocketEnabled(): Single<Boolean> {
        return Single.create { it.onSuccess(socketService.isEnabled()) }
    }

    override fun setSocketEnabled(enabled: Boolean): Completable {
        return Completable.fromAction { socketService.setEnabled(enabled) }
    }
}
