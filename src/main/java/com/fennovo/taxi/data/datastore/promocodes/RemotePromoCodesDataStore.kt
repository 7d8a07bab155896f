/*
 * Fetches, toggles and creates promo codes through the V5 Retrofit service and unwraps the promo
 * from each response. A response without a promo becomes a PromoUpdateException error.
 * getActivePromo also fails unless the returned promo is ENABLED. savePromo throws
 * NotImplementedError.
 */
package com.fennovo.taxi.data.datastore.promocodes

import com.fennovo.taxi.data.network.PromoUpdateException
import com.fennovo.taxi.data.network.response.profile.PromoResponse
import com.fennovo.taxi.data.network.response.profile.UserPromosResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.enums.promo.PromoStatus
import com.fennovo.taxi.domain.model.profile.Promo
import io.reactivex.Completable
import io.reactivex.Single

class RemotePromoCodesDataStore(private val v5RetrofitService: V5RetrofitService) : PromoCodesDataStore {

    override fun getActivePromo(): Single<Promo> {
        // flatMap lets checkActivePromo turn a missing or disabled promo into an error signal
        // instead of a value.
        return v5RetrofitService.getActivePromocodes().flatMap { checkActivePromo(it) }
    }

    override fun getPromos(): Single<List<Promo>> {
        return v5RetrofitService.getUserPromocodes().map { extractPromosList(it) }
    }

    override fun switchPromo(promoId: String): Single<Promo> {
        return v5RetrofitService.togglePromocodeStatus(promoId).map { extractSwitchedPromo(it) }
    }

    override fun savePromo(promo: Promo?): Completable {
        throw NotImplementedError("An operation is not implemented: Not implemented")
    }

    override fun activatePromo(code: String): Single<Promo> {
        return v5RetrofitService.createPromocode(code).map { extractPromo(it) }
    }

    /**
     * Because it is thrown inside map, RxJava delivers the PromoUpdateException as the Single's
     * error rather than crashing the caller.
     */
    private fun extractSwitchedPromo(promoResponse: PromoResponse): Promo {
        return promoResponse.promo ?: throw PromoUpdateException()
    }

    private fun extractPromo(promoResponse: PromoResponse): Promo {
        return promoResponse.promo ?: throw PromoUpdateException()
    }

    /**
     * Returns the list as sent by the server, with no filtering by status.
     */
    private fun extractPromosList(userPromosResponse: UserPromosResponse): List<Promo> {
        return userPromosResponse.promos
    }

    /**
     * The safe call makes a null promo compare unequal to ENABLED, so it takes the error branch
     * with "No active promo codes".
     */
    private fun checkActivePromo(promoResponse : PromoResponse) : Single<Promo> =
            if(promoResponse.promo?.status == PromoStatus.ENABLED) Single.just(promoResponse.promo)
            else Single.error(PromoUpdateException("No active promo codes"))
}
