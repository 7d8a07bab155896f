/*
 * Receives Firebase Cloud Messaging callbacks. The "payload" entry of a data message is parsed as
 * JSON into a Message and passed to the injected PushDataStore. A new registration token is sent
 * to the server through SendPushTokenUseCase. Dagger fills both dependencies in onCreate, before
 * any callback runs, and notification payloads are only logged.
 */
package com.fennovo.taxi.client.messaging

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.fennovo.taxi.client.utils.RxUtils
import com.fennovo.taxi.data.datastore.push.PushDataStore
import com.fennovo.taxi.domain.model.Message
import com.fennovo.taxi.domain.usecases.pushandsocket.SendPushTokenUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class PushFirebaseMessagingService : FirebaseMessagingService() {

    companion object {

        private const val TAG = "PushFirebaseMsgService"
    }

    @Inject
    lateinit var sendPushTokenUseCase: SendPushTokenUseCase

    @Inject
    lateinit var pushDataStore: PushDataStore

    private fun parsePushMessage(message: String) {
        try {
            // Building a JSONObject first rejects a string that is not a JSON object with
            // JSONException. That exception is caught and printed, so the push is dropped. A valid
            // object is serialised back to text for Gson.
            val jsonObject = JSONObject(message)
            val msg = Gson().fromJson(jsonObject.toString(), Message::class.java)
            pushDataStore.onMessageReceived(msg)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun sendPushToken(token: String) {
        val disposable = sendPushTokenUseCase.buildUseCaseCompletable(
                SendPushTokenUseCase.Params(token)).subscribe(
                { onTokenSent() }, { logError(it) })
        // The subscription is registered with RxUtils under this service rather than kept in a
        // field.
        RxUtils.addSubscription(this, disposable)
    }

    private fun onTokenSent() {

    }

    private fun logError(e: Throwable) {
        Timber.e(android.util.Log.getStackTraceString(e))
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        if (remoteMessage != null) {
            Timber.tag("Push").i(remoteMessage.toString())
        }

        // Check if message contains a data payload.
        if (remoteMessage != null && remoteMessage.data.isNotEmpty()) {
            val body = remoteMessage.data["payload"]

            // Data messages without a "payload" key are logged but never parsed.
            body?.let { parsePushMessage(it) }
            Timber.tag("PushData").i(remoteMessage.data.toString())
        }

        // Check if message contains a notification payload.
        if (remoteMessage != null && remoteMessage.notification != null) {
            Timber.tag("PushNotification").i(remoteMessage.notification.toString())
        }

    }

    override fun onNewToken(token: String?) {
        token?.let { sendPushToken(it) }
    }

    override fun onCreate() {
        // Injection comes before super.onCreate so the lateinit fields are set before FCM can
        // deliver a message or a token.
        AndroidInjection.inject(this)
        super.onCreate()
    }
}
