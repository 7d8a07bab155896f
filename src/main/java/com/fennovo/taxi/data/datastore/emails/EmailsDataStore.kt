/*
 * Contract for asking whether the user's email status should be shown.
 */
package com.fennovo.taxi.data.datastore.emails

import io.reactivex.Single

interface EmailsDataStore {
    fun checkEmail(): Single<Boolean>
}
