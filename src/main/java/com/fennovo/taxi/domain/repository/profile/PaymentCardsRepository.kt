package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.AddCardMetaInfo
import com.fennovo.taxi.domain.model.AddCardStatus
import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.TransactionStatus
import com.fennovo.taxi.domain.model.util.Optional
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

interface PaymentCardsRepository {

    fun addPaymentMethod(requestId: String): Single<Pair<String, Map<String, String>>>
    /**
     * Card lists use Observable, which may emit many times; operation statuses use a Flowable with
     * backpressure.
     */
    fun observePaymentCards(): Observable<List<PaymentCard>>
    fun observeDefaultPaymentMethods(): Observable<List<PaymentMethod>>
    fun observePaymentMethods(): Observable<List<PaymentMethod>>
    fun getPaymentMethods(): Single<AddCardMetaInfo>
    fun getCardToken(cardId: String?): Single<AddCardStatus>
    fun clearPaymentMethods(): Completable
    fun deletePaymentCard(cardId: String): Completable
    /**
     * Payment method and default card are set by separate calls.
     */
    fun setChosenPaymentMethod(method: PaymentMethod?): Completable
    fun getChosenPaymentMethod(): Single<Optional<PaymentMethod>>
    fun setDefaultPaymentMethod(operationId: String): Completable
    fun refreshPaymentMethods(): Completable
    fun getPaymentOperationStatus(operationId: String): Flowable<TransactionStatus>
}
