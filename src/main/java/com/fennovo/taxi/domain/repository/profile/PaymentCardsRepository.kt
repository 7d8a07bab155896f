package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.PaymentMethod
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface PaymentCardsRepository {

    fun addCard(tokenizedCard: String): Single<*>

    fun getCards(): Single<*>

    /**
     * Card lists use Observable, which may emit many times; balances use a per-card Flowable with
     * backpressure.
     */
    fun observeCards(): Observable<*>

    fun observeDefaultCard(): Observable<*>

    fun observeCardChanges(): Observable<*>

    fun getPaymentMethods(): Single<*>

    fun getCardToken(cardUid: String): Single<*>

    fun clearCards(): Completable

    fun deleteCard(cardUid: String): Completable

    /**
     * Payment method and default card are set by separate calls.
     */
    fun setPaymentMethod(paymentMethod: PaymentMethod): Completable

    fun setDefaultCard(cardUid: String): Completable

    fun refreshCards(): Completable

    fun observeCardBalance(cardUid: String): Flowable<*>
}
