package com.fennovo.taxi.data.datastore.push

import com.fennovo.taxi.domain.model.Message
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Shows push notifications, passes received pushes on as a stream, gives the device token, and
 * keeps an enabled flag.
 */
interface PushDataStore {

    fun showNotification(msg: Message)
    fun onMessageReceived(msg: Message)
    fun observeMessages(): Flowable<Message>
    fun getDeviceToken(): Single<String>

    fun setEnabled(enabled : Boolean)
    fun isEnabled(): Boolean
}
