/*
 * Promo code contract shared by the Room-backed local store and the network remote store.
 */
package com.fennovo.taxi.data.datastore.promocodes

import com.fennovo.taxi.domain.model.profile.Promo
import io.reactivex.Completable
import io.reactivex.Single

interface PromoCodesDataStore {

    fun getActivePromo() : Single<Promo>

    fun getPromos() : Single<List<Promo>>

    fun switchPromo(promoId : String) : Single<Promo>

    /**
     * The local store treats a null promo as a request to clear the stored one.
     */
    fun savePromo(promo : Promo?) : Completable

    fun activatePromo(code : String) : Single<Promo>

}
