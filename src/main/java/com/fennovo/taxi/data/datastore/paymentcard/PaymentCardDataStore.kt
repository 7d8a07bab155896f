/*
 * Declares the reactive contract for card operations: paying for a cashless order with a chosen
 * card, creating and checking card-add requests, deleting a card, and cancelling or observing a
 * payment operation by its id.
 */
package com.fennovo.taxi.data.datastore.paymentcard

import com.fennovo.taxi.domain.model.AddCardMetaInfo
import com.fennovo.taxi.domain.model.AddCardStatus
import com.fennovo.taxi.data.network.response.places.PlaceTransactionStatusResponse
import com.fennovo.taxi.domain.model.PaymentCardRequestInfo
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface PaymentCardDataStore {

    fun placePaymentForCashlessOrder(
        calcCostId: String,
        cardId: String,
        amount: Int
    ): Single<PaymentCardRequestInfo?>

    fun getAddCardStatus(requestId: String?): Single<AddCardStatus>

    fun deleteCard(id: String): Completable

    fun cancelOperation(operationId: String): Completable

    /**
     * Returned as a Flowable so that more than one status response can be emitted for the same
     * operation.
     */
    fun observeOperation(operationId: String): Flowable<PlaceTransactionStatusResponse>

    fun getAddCardMeta(): Single<AddCardMetaInfo>
}
