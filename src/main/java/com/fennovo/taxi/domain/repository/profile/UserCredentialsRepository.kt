package com.fennovo.taxi.domain.repository.profile

import io.reactivex.Flowable
import io.reactivex.Single

interface UserCredentialsRepository {

    fun isLoggedIn(): Single<Boolean>

    /**
     * Flowable may emit repeatedly; isLoggedIn yields a single value.
     */
    fun observeLogout(): Flowable<Boolean>
}
