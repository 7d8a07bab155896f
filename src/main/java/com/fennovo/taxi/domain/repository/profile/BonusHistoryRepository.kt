package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.profile.BonusTransaction
import io.reactivex.Completable
import io.reactivex.Single

interface BonusHistoryRepository {

    fun getBonusHistory(): Single<List<BonusTransaction>>

    /**
     * Resetting signals only success or failure, never a value.
     */
    fun resetPagination(): Completable
}
