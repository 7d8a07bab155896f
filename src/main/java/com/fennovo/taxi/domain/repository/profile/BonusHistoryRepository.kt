package com.fennovo.taxi.domain.repository.profile

import io.reactivex.Completable
import io.reactivex.Single

interface BonusHistoryRepository {

    fun getBonusHistory(): Single<*>

    /**
     * Clearing signals only success or failure, never a value.
     */
    fun clearBonusHistory(): Completable
}
