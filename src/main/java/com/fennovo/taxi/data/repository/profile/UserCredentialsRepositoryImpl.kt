/*
 * Reports login state from the local user store: a user counts as logged in when the stored auth
 * token is not blank, so an empty or whitespace-only token gives false. Logout events come
 * straight from the local store.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.domain.repository.profile.UserCredentialsRepository
import io.reactivex.Single

class UserCredentialsRepositoryImpl(
    private val remoteUserDataStore: UserDataStore,
    private val localUserDataStore: UserDataStore
) : UserCredentialsRepository {

    override fun isLoggedIn(): Single<Boolean> =
        localUserDataStore.getAuthToken().flatMap {
            isTokenNotBlank(it)
        }

    override fun observeLogout() =
        localUserDataStore.observeLogout()

    private fun isTokenNotBlank(token: String): Single<Boolean> =
        Single.just(token.isNotBlank())
}
