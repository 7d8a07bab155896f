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

    fun getWebViewUrl(requestId: String): Single<Pair<String, Map<String, String>>>
    /**
     * Card lists use Observable, which may emit many times; operation statuses use a Flowable with
     * backpressure.
     */
    fun observePaymentCards(): Observable<List<PaymentCard>>
    fun observePaymentMethodsUnauth(): Observable<List<PaymentMethod>>
    fun observePaymentMethods(): Observable<List<PaymentMethod>>
    fun getAddCardMeta(): Single<AddCardMetaInfo>
    fun getAddCardStatus(requestId: String?): Single<AddCardStatus>
    fun fetchPaymentMethods(): Completable
    fun deletePaymentCard(cardId: String): Completable
    /**
     * The chosen payment method is kept locally; cancelling a payment is a separate call.
     */
    fun setChosenPaymentMethod(method: PaymentMethod?): Completable
    fun getChosenPaymentMethod(): Single<Optional<PaymentMethod>>
    fun cancelPayment(operationId: String): Completable
    fun fetchPaymentCards(): Completable
    fun getPaymentOperationStatus(operationId: String): Flowable<TransactionStatus>
}
