/*
 * Passes login state through memory: each setLoggedIn value reaches only observers already
 * subscribed, and nothing is replayed later.
 */
package com.fennovo.taxi.data.datastore.login

import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

class LocalLoginDataStore : LoginDataStore {
    private val loginSubject = PublishProcessor.create<Boolean>()

    override fun observeLoggedIn(): Flowable<Boolean> = loginSubject

    override fun setLoggedIn(loggedIn: Boolean) {
        loginSubject.onNext(loggedIn)
    }
}
