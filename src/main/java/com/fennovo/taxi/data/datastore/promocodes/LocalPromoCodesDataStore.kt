/*
 * Room-backed promo store that reads the stored promo through the DAO and replaces it on save. The
 * list, switch and activate operations throw NotImplementedError.
 */
package com.fennovo.taxi.data.datastore.promocodes

import com.fennovo.taxi.data.db.dao.PromoDao
import com.fennovo.taxi.data.mappers.promoToRoom
import com.fennovo.taxi.data.mappers.toPromo
import com.fennovo.taxi.data.model.room.PromoRoom
import com.fennovo.taxi.domain.model.profile.Promo
import io.reactivex.Completable
import io.reactivex.Single

class LocalPromoCodesDataStore(private val promoDao: PromoDao) : PromoCodesDataStore {

    /**
     * Converts the DAO's stored row to the domain promo, and passes DAO errors through unchanged.
     */
    override fun getActivePromo() : Single<Promo> =
            promoDao.getPromos().flatMap { wrapPromo(it) }

    override fun getPromos(): Single<List<Promo>> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    override fun switchPromo(promoId: String): Single<Promo> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    /**
     * Clears the table before inserting, so this method leaves at most one stored promo. Passing
     * null completes with the table left empty.
     */
    override fun savePromo(promo: Promo?): Completable =
            promoDao.deleteAll().andThen(promo?.let { promoDao.insertPromo(promoToRoom(it)) } ?: Completable.complete())

    override fun activatePromo(code: String): Single<Promo> {
        throw NotImplementedError("An operation is not implemented: not implemented")
    }

    private fun wrapPromo(promo : PromoRoom) = Single.just(promo.toPromo())
}
