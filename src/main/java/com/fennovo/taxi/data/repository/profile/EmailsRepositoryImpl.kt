/*
 * Checks an email through the remote email store alone, passing its Boolean result and any error
 * straight to the caller.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.emails.EmailsDataStore
import com.fennovo.taxi.domain.repository.profile.EmailsRepository

import io.reactivex.Single

class EmailsRepositoryImpl (
        private val remoteEmailsDataStore: EmailsDataStore): EmailsRepository {
    override fun checkEmail(): Single<Boolean> {
        return remoteEmailsDataStore.checkEmail()
    }

}
