package com.fennovo.taxi.domain.repository.profile

import io.reactivex.Completable
import io.reactivex.Single

interface PromoCodesRepository {

    fun applyPromoCode(promoCode: String): Single<*>

    fun getPromoCodes(): Single<*>

    fun getActivePromoCode(): Single<*>

    /**
     * Removal returns a Single, so it yields a value instead of just completing.
     */
    fun removePromoCode(promoCode: String): Single<*>

    fun clearPromoCodes(): Completable
}
