package com.fennovo.taxi.domain.repository.environment

import com.fennovo.taxi.domain.model.Version
import io.reactivex.Single

interface AppVersionRepository {

    /**
     * Emits exactly one value or an error.
     */
    fun getAppVersion(): Single<Version>
}
