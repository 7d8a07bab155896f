/*
 * Wraps the Firebase instance-ID lookup in an RxJava Single. Each subscription to getToken starts
 * a new request, and the Task's listeners complete the emitter with the token string or the error.
 */
package com.fennovo.taxi.client.messaging

import android.content.Context
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.fennovo.taxi.data.mobileservices.messaging.PushMessagesHelper
import io.reactivex.Single
import io.reactivex.SingleEmitter

class AppPushMessagesHelper(private val context: Context) : PushMessagesHelper {
    override fun getToken(): Single<String> =
        Single.create<String> { requestToken(it) }

    private companion object {
        /**
         * The Task fires only one of its two listeners, so the emitter receives either onSuccess
         * or onError, once.
         */
        private fun requestToken(it: SingleEmitter<String>) {
            FirebaseInstanceId.getInstance().instanceId
                    .addOnSuccessListener { result -> onTokenResult(it, result) }
                    .addOnFailureListener { error -> it.onError(error) }
        }

        private fun onTokenResult(it: SingleEmitter<String>, result: InstanceIdResult) {
            val token = result.token
            it.onSuccess(token)
        }
    }

}
