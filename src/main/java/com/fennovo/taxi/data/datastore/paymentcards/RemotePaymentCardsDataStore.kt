/*
 * Fetches payment cards and payment methods from V5RetrofitService and maps each DTO list to
 * domain models. Reads use the service Observables directly, so each emission of a request becomes
 * one mapped list. A response with no list becomes an empty list instead of null or an error.
 */
package com.fennovo.taxi.data.datastore.paymentcards

import com.fennovo.taxi.data.mappers.mapToList
import com.fennovo.taxi.data.mappers.toPaymentCard
import com.fennovo.taxi.data.mappers.toPaymentMethodFromDto
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class RemotePaymentCardsDataStore(
    private val v5RetrofitService: V5RetrofitService
) : PaymentCardsDataStore {

    override fun setChosenPaymentMethod(method: PaymentMethod?): Completable {
        TODO("not implemented")
    }

    override fun getChosenPaymentMethod(): Single<Optional<PaymentMethod>> {
        TODO("not implemented")
    }

    override fun observePaymentCards(): Observable<List<PaymentCard>> {
        // A null result emits an empty list rather than failing the stream.
        return v5RetrofitService.getPaymentCards()
            .flatMap {
                Observable.just(
                    it.result?.mapToList { dto ->
                        dto.toPaymentCard()
                    } ?: mutableListOf()
                )
            }
    }

    override fun observePaymentMethods(profileId: String?): Observable<List<PaymentMethod>> {
        // A null profileId selects the general payment-methods endpoint; otherwise the methods of
        // that profile are requested.
        val request = if (profileId == null)
            v5RetrofitService.getPaymentMethods()
        else
            v5RetrofitService.getProfilePaymentMethods(profileId)

        // Same rule as for cards: a missing paymentMethods field yields an empty list.
        return request.flatMap { response ->
            Observable.just(
                response.paymentMethods?.mapToList { dto ->
                    dto.toPaymentMethodFromDto()
                } ?: mutableListOf()
            )
        }
    }

    override fun savePaymentCards(paymentCardCards: List<PaymentCard>): Completable {
        TODO("not implemented")
    }

    override fun savePaymentMethods(list: List<PaymentMethod>): Completable {
        TODO("not implemented")
    }

    override fun deleteCard(id: String): Completable {
        TODO("not implemented")
    }

    override fun clear(): Completable {
        TODO("not implemented")
    }

    override fun getCachedPaymentMethod(): PaymentMethod {
        TODO("Not yet implemented")
    }
}
