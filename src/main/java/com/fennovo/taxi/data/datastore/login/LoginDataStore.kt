/*
 * Contract for reading login state as a stream and setting it.
 */
package com.fennovo.taxi.data.datastore.login

import io.reactivex.Flowable

interface LoginDataStore {
    fun observeLoggedIn(): Flowable<Boolean>

    fun setLoggedIn(loggedIn: Boolean)
}
