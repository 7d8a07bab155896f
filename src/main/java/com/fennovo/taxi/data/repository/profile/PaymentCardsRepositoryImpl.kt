/*
 * Keeps payment cards and payment methods in step between remote data stores and a local cache.
 * Reads are served from the local store. Fetch calls look up the customer through the local user
 * store, pull lists from the remote stores and write them locally. Deletion runs remote first,
 * then local. It also builds the URL and headers for a web page that processes a card request, and
 * polls an operation's transaction status on a fixed schedule.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.paymentcard.PaymentCardDataStore
import com.fennovo.taxi.data.datastore.paymentcards.PaymentCardsDataStore
import com.fennovo.taxi.data.datastore.user.UserDataStore
import com.fennovo.taxi.data.network.Backend
import com.fennovo.taxi.data.mappers.toTransactionStatus
import com.fennovo.taxi.data.network.response.places.PlaceTransactionStatusResponse
import com.fennovo.taxi.data.network.response.profile.CustomerDTO
import com.fennovo.taxi.domain.model.AddCardMetaInfo
import com.fennovo.taxi.domain.model.AddCardStatus
import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.TransactionStatus
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.HashMap
import java.util.concurrent.TimeUnit

class PaymentCardsRepositoryImpl(
    private val localPaymentCardsDataStore: PaymentCardsDataStore,
    private val remotePaymentCardsDataStore: PaymentCardsDataStore,
    private val remotePaymentCardDataStore: PaymentCardDataStore,
    private val localUserDataStore: UserDataStore
) : PaymentCardsRepository {

    override fun getAddCardMeta(): Single<AddCardMetaInfo> = remotePaymentCardDataStore.getAddCardMeta()
    override fun getAddCardStatus(cardId: String?): Single<AddCardStatus> =
        remotePaymentCardDataStore.getAddCardStatus(cardId)


    /**
     * The URL and headers are built only after the auth token Single succeeds; an error reading
     * the token reaches the caller and no URL is built.
     */
    override fun getWebViewUrl(requestId: String): Single<Pair<String, Map<String, String>>> =
        localUserDataStore.getAuthToken().flatMap {
            buildProcessRequest(requestId, it)
        }

    /**
     * Looks up the current customer, then stores each method list the remote store emits for that
     * customer's id; the Completable ends when that remote stream ends.
     */
    override fun fetchPaymentMethods(): Completable =
            localUserDataStore.getCustomer(localUserDataStore.getUserId(), null).flatMapCompletable {
                syncCardsForCustomer(it)
            }

    /**
     * zipWith pairs the n-th card list with the n-th method list, so each list waits for its
     * partner, and emissions left over from the longer stream are dropped once the shorter one
     * completes.
     */
    override fun fetchPaymentCards(): Completable =
        remotePaymentCardsDataStore.observePaymentCards().zipWith(
            localUserDataStore.getCustomer(localUserDataStore.getUserId(), null).flatMapObservable {
                loadRemoteCards(it)
            },
            BiFunction<List<PaymentCard>, List<PaymentMethod>, Pair<List<PaymentCard>, List<PaymentMethod>>>
            { cards, methods ->
                pairCardsAndMethods(cards, methods)
            }).flatMapCompletable { saveCardsAndMethods(it) }


    override fun observePaymentCards(): Observable<List<PaymentCard>> =
        localPaymentCardsDataStore.observePaymentCards()


    /**
     * Asks the remote store with a null customer id and saves each emitted list locally before
     * passing it on; blockingAwait holds the emitting thread until the save ends, and a save error
     * ends the stream with that error.
     */
    override fun observePaymentMethodsUnauth(): Observable<List<PaymentMethod>> =
        remotePaymentCardsDataStore.observePaymentMethods(null).map {
            saveCardsAndReturn(it)
        }


    override fun observePaymentMethods(): Observable<List<PaymentMethod>> =
        localPaymentCardsDataStore.observePaymentMethods(null)


    override fun getPaymentOperationStatus(operationId: String): Flowable<TransactionStatus> {
        Timber.tag("OperationStatus").d("getPaymentOperationStatus currentStep 0 transactionStatus false")
        // Polls 11 times, once a second after a 3 second delay; the last step marks the status as final
        return Flowable.intervalRange(1, 11, 3, 1, TimeUnit.SECONDS).flatMap {
            // Each step from 1 to 11 subscribes to observeOperation anew and flatMap merges the
            // results, so every step that gets a status emits it, even after an earlier one did.
            pollOperationStatus(operationId, it)
        }
    }


    /**
     * Local deletion starts only after the remote delete completes; a remote error skips it and
     * the local card stays.
     */
    override fun deletePaymentCard(cardId: String): Completable =
        remotePaymentCardDataStore.deleteCard(cardId).andThen(
            localPaymentCardsDataStore.deleteCard(cardId)
        )


    override fun cancelPayment(operationId: String): Completable =
        remotePaymentCardDataStore.cancelOperation(operationId)

    override fun setChosenPaymentMethod(method: PaymentMethod?): Completable =
        localPaymentCardsDataStore.setChosenPaymentMethod(method)

    override fun getChosenPaymentMethod() = localPaymentCardsDataStore.getChosenPaymentMethod()

    private fun syncCardsForCustomer(customer: CustomerDTO): Completable =
        remotePaymentCardsDataStore.observePaymentMethods(customer.id).flatMapCompletable {
            saveLocalCards(it)
        }

    private fun saveLocalCards(cards: List<PaymentMethod>): Completable =
        localPaymentCardsDataStore.savePaymentMethods(cards)

    private fun saveCardsAndReturn(cards: List<PaymentMethod>): List<PaymentMethod> {
        localPaymentCardsDataStore.savePaymentMethods(cards).blockingAwait()
        return cards
    }

    private fun loadRemoteCards(customer: CustomerDTO): Observable<List<PaymentMethod>> =
        remotePaymentCardsDataStore.observePaymentMethods(customer.id)

    private fun pairCardsAndMethods(
        cards: List<PaymentCard>,
        methods: List<PaymentMethod>
    ): Pair<List<PaymentCard>, List<PaymentMethod>> =
        Pair(cards, methods)

    /**
     * mergeArray runs both saves at once with no fixed order; the first error ends the
     * Completable.
     */
    private fun saveCardsAndMethods(
        pair: Pair<List<PaymentCard>, List<PaymentMethod>>
    ): Completable =
        Completable.mergeArray(
            localPaymentCardsDataStore.savePaymentCards(pair.first),
            localPaymentCardsDataStore.savePaymentMethods(pair.second)
        )

    /**
     * Builds a new header map on each call. With requestId "r1" the URL is
     * API_BASE_URL/api/v4/cus/payment_card_requests/r1/process.
     */
    private fun buildProcessRequest(
        requestId: String,
        authToken: String
    ): Single<Pair<String, MutableMap<String, String>>> {
        val headers: MutableMap<String, String> = HashMap()
        headers[FIELD_APP_OS] = FIELD_ANDROID
        headers[FIELD_APP_VERSION] = FIELD_APP_VERSION_VALUE
        headers[FIELD_AUTH_TOKEN] = authToken
        return Single.just(
            Pair(
                "$API_BASE_URL/$API_PREFIX/$CATEGORY_CUSTOMER_REQUESTS/$requestId/$FIELD_PROCESS",
                headers
            )
        )
    }

    private fun pollOperationStatus(
        operationId: String,
        currentStep: Long
    ): Flowable<TransactionStatus?> =
        remotePaymentCardDataStore.observeOperation(operationId).flatMap {
            mapOperationStatus(currentStep, it)
        }

    private fun mapOperationStatus(
        currentStep: Long,
        response: PlaceTransactionStatusResponse
    ): Flowable<TransactionStatus?> {
        val status: TransactionStatus? =
            response.transactionStatusDTO.takeUnless { it == null }?.toTransactionStatus()?.apply {
                lastCall = currentStep == 11L
            }
        Timber.tag("OperationStatus")
            .d("getPaymentOperationStatus currentStep $currentStep transactionStatus ${status?.status}")
        // At steps 1 to 10 a missing status emits nothing and the next step tries again; only step
        // 11 turns a missing status into an error.
        return if (status != null) Flowable.just(status)
        else if (currentStep == 11L) Flowable.error(IllegalStateException("No transaction status"))
        else Flowable.empty()
    }

    companion object {
        /**
         * A getter, so Backend.root is read on every use. The trailing slash is removed so the
         * join adds exactly one: "h/" becomes "h". A null root falls back to a fixed default host.
         */
        private val API_BASE_URL: String
            get() = Backend.root?.removeSuffix("/") ?: "https://api.example"
        private const val API_PREFIX = "api/v4"
        private const val CATEGORY_CUSTOMER_REQUESTS = "cus/payment_card_requests"
        private const val FIELD_APP_OS = "appos"
        private const val FIELD_APP_VERSION = "appversion"
        private const val FIELD_AUTH_TOKEN = "Auth-Token"
        private const val FIELD_ANDROID = "android"
        private const val FIELD_APP_VERSION_VALUE = "4.22.0(62000)"
        private const val FIELD_PROCESS = "process"
    }
}
