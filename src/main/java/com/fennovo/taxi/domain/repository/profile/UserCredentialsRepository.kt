package com.fennovo.taxi.domain.repository.profile

import io.reactivex.Flowable
import io.reactivex.Single

interface UserCredentialsRepository {

    fun getCredentials(): Single<Boolean>

    /**
     * Flowable may emit repeatedly; getCredentials yields a single value.
     */
    fun observeCredentials(): Flowable<Boolean>
}
