package com.fennovo.taxi.domain.repository.environment

import io.reactivex.Single

interface ReferenceInfoRepository {

    /**
     * Each call yields one value or an error; a Single never completes empty.
     */
    fun getReferenceInfo(): Single<String>

    fun getReferenceItems(): Single<String>
}
