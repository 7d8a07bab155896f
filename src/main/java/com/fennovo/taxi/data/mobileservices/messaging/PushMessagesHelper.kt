/*
 * Yields the push token as an RxJava Single: one value or an error.
 */
package com.fennovo.taxi.data.mobileservices.messaging

import io.reactivex.Single

interface PushMessagesHelper {

    fun getToken(): Single<String>

}
