package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.profile.Promo
import io.reactivex.Completable
import io.reactivex.Single

interface PromoCodesRepository {

    fun applyPromoCode(promoCode: String): Single<Promo>

    fun fetchActivePromo(): Single<Promo>

    fun getPromos(): Single<List<Promo>>

    /**
     * Switching returns a Single, so it yields a value instead of just completing.
     */
    fun switchPromo(promoId: String): Single<Promo>

    fun updateActivePromo(): Completable
}
