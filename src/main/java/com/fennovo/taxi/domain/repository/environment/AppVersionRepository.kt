package com.fennovo.taxi.domain.repository.environment

import io.reactivex.Single

interface AppVersionRepository {

    /**
     * Emits exactly one value or an error; callers see it as Any? and must cast.
     */
    fun getAppVersion(): Single<*>
}
