/*
 * Implements the card data store by forwarding each call to V5RetrofitService and mapping
 * responses to domain models. Deletion and cancellation need nothing from the response, so
 * ignoreElement turns them into Completables and only success or error reaches the caller.
 * observeOperation passes the service Flowable through untouched. The Single-based calls unwrap
 * one field of the response in flatMap.
 */
package com.fennovo.taxi.data.datastore.paymentcard

import com.fennovo.taxi.data.mappers.toAddCardMetaInfo
import com.fennovo.taxi.data.mappers.toAddCardStatus
import com.fennovo.taxi.data.network.request.PaymentForCashlessOrderRequest
import com.fennovo.taxi.data.network.response.places.PlaceTransactionStatusResponse
import com.fennovo.taxi.domain.model.PaymentCardRequestInfo
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.AddCardMetaInfo
import com.fennovo.taxi.domain.model.AddCardStatus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class RemotePaymentCardDataStore(
    private val v5RetrofitService: V5RetrofitService
) : PaymentCardDataStore {
    /**
     * A failed request surfaces as onError of the returned Completable.
     */
    override fun deleteCard(id: String): Completable {
        return v5RetrofitService.deletePaymentCard(id).ignoreElement()
    }

    override fun getAddCardStatus(requestId: String?): Single<AddCardStatus> {
        // A response without a status fails with a NullPointerException.
        return v5RetrofitService.getCardRequestStatus(requestId)
            .flatMap { response ->
                val addedCardData = response.addCardStatusDTO?.toAddCardStatus()
                Single.just(addedCardData!!)
            }
    }

    override fun cancelOperation(operationId: String): Completable {
        // Cancelling an operation is done through the service's hold-cancel call.
        return v5RetrofitService.cancelHold(operationId).ignoreElement()
    }

    override fun observeOperation(operationId: String): Flowable<PlaceTransactionStatusResponse> {
        // No mapping is applied, so subscribers get the raw status responses.
        return v5RetrofitService.getPaymentOperationStatus(operationId)
    }

    override fun getAddCardMeta(): Single<AddCardMetaInfo> {
        // This starts a new card request on the server. Missing meta info in the response fails
        // with a NullPointerException.
        return v5RetrofitService.createCardRequest()
            .flatMap { response ->
                val info = response.addCardMetaInfoDTO?.toAddCardMetaInfo()
                Single.just(info!!)
            }
    }

    override fun placePaymentForCashlessOrder(
        calcCostId: String,
        cardId: String,
        amount: Int
    ): Single<PaymentCardRequestInfo?> {
        // Builds the request from calcCostId and cardId, then unwraps paymentCardRequestInfo from
        // the response.
        return v5RetrofitService.payForCashlessOrder(
            PaymentForCashlessOrderRequest(
                calcCostId,
                cardId,
            )
        ).flatMap { response ->
            Single.just(response.paymentCardRequestInfo)
        }
    }
}
