/*
 * Declares a store for payment cards and payment methods: lists are saved through Completables and
 * read back as Observable streams, alongside deletion by card id, clearing, a chosen method and a
 * cached default method.
 */
package com.fennovo.taxi.data.datastore.paymentcards

import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PaymentCardsDataStore {

    fun setChosenPaymentMethod(method: PaymentMethod?): Completable

    fun getChosenPaymentMethod(): Single<Optional<PaymentMethod>>

    fun savePaymentCards(paymentCardCards: List<PaymentCard>): Completable

    fun observePaymentCards(): Observable<List<PaymentCard>>

    fun savePaymentMethods(list: List<PaymentMethod>): Completable

    fun observePaymentMethods(profileId: String?): Observable<List<PaymentMethod>>

    fun deleteCard(id: String): Completable

    fun clear(): Completable

    /**
     * Returns a plain value at once, unlike the reactive members.
     */
    fun getCachedPaymentMethod(): PaymentMethod
}
