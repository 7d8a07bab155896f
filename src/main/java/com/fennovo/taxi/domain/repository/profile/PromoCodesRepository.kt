package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.profile.Promo
import io.reactivex.Completable
import io.reactivex.Single

interface PromoCodesRepository {

    fun applyPromoCode(promoCode: String): Single<Promo>

    fun getPromoCodes(): Single<Promo>

    fun observePromoCodes(): Single<List<Promo>>

    /**
     * Removal returns a Single, so it yields a value instead of just completing.
     */
    fun deletePromoCodes(promoId: String): Single<Promo>

    fun clearPromoCodes(): Completable
}
