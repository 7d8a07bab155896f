/*
 * Keeps payment cards and payment methods in memory and republishes every replacement through
 * BehaviorSubjects, so a subscriber first gets the current list and then each later one. All list
 * writes pass through setPaymentCards and setPaymentMethods, which keep the plain field and its
 * subject in step. Each write is wrapped in Completable.create, so nothing changes until the
 * returned Completable is subscribed. The chosen method and the default cached method are plain
 * fields without streams.
 */
package com.fennovo.taxi.data.datastore.paymentcards

import com.fennovo.taxi.data.db.dao.OperationIdDao
import com.fennovo.taxi.data.utils.StringUtils
import com.fennovo.taxi.domain.model.PaymentCard
import com.fennovo.taxi.domain.model.PaymentMethod
import com.fennovo.taxi.domain.model.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class LocalPaymentCardsDataStore(
    private var operationIdDao: OperationIdDao
) : PaymentCardsDataStore {

    private var paymentCards: List<PaymentCard> = emptyList()
    private val paymentCardsSubject = BehaviorSubject.createDefault(paymentCards)

    private var paymentMethods: List<PaymentMethod> = emptyList()
    private val paymentMethodsSubject = BehaviorSubject.createDefault(paymentMethods)

    /**
     * None until a non-null method is chosen; deleteCard and a null argument reset it.
     */
    private var chosenPaymentMethod: Optional<PaymentMethod> = Optional.None

    /**
     * Fallback default method with a localized title; savePaymentMethods may replace it, and clear
     * never does.
     */
    private var cachedPaymentMethod = PaymentMethod(
        title = StringUtils.getLocalized("v5_cache"),
        isByDefault = true
    )


    /**
     * The field is updated before onNext, so code that reads paymentCards while the emission is
     * handled sees the new list.
     */
    private fun setPaymentCards(value: List<PaymentCard>) {
        paymentCards = value
        paymentCardsSubject.onNext(value)
    }

    private fun setPaymentMethods(value: List<PaymentMethod>) {
        paymentMethods = value
        paymentMethodsSubject.onNext(value)
    }

    override fun clear(): Completable {
        return Completable.create {
            setPaymentCards(emptyList())
            setPaymentMethods(emptyList())
            it.onComplete()
        }
    }

    override fun getCachedPaymentMethod(): PaymentMethod {
        return cachedPaymentMethod
    }

    /**
     * Drops every card and method whose id matches ignoring case, so deleting "ab12" also removes
     * "AB12"; the chosen method is cleared even if a different card was deleted.
     */
    override fun deleteCard(id: String): Completable {
        return Completable.create {
            val newPaymentCards = mutableListOf<PaymentCard>()
            paymentCards.forEach { paymentCard ->
                if (!id.equals(paymentCard.id, true)) {
                    newPaymentCards.add(paymentCard)
                }
            }

            val newPaymentMethods = mutableListOf<PaymentMethod>()
            paymentMethods.forEach { paymentMethod ->
                if (!id.equals(paymentMethod.id, true)) {
                    newPaymentMethods.add(paymentMethod)
                }
            }

            setPaymentCards(newPaymentCards)
            setPaymentMethods(newPaymentMethods)
            chosenPaymentMethod = Optional.None
            it.onComplete()
        }
    }

    /**
     * profileId is not used; every caller shares the same stream.
     */
    override fun observePaymentMethods(profileId: String?): Observable<List<PaymentMethod>> {
        return paymentMethodsSubject
    }

    override fun setChosenPaymentMethod(method: PaymentMethod?): Completable {
        return Completable.create {
            chosenPaymentMethod =
                if (method == null) Optional.None else Optional.Some(method)
            it.onComplete()
        }
    }

    override fun observePaymentCards(): Observable<List<PaymentCard>> {
        return paymentCardsSubject
    }

    /**
     * Single.just reads the field when this method is called, not when the Single is subscribed.
     */
    override fun getChosenPaymentMethod(): Single<Optional<PaymentMethod>> {
        return Single.just(chosenPaymentMethod)
    }

    override fun savePaymentMethods(list: List<PaymentMethod>): Completable {
        return Completable.create {
            setPaymentMethods(list)

            // If several methods are marked default, the first one wins; if none is, the previous
            // cached method is kept.
            val cachedMethod = list.firstOrNull { paymentMethod ->
                paymentMethod.isByDefault
            }

            if (cachedMethod != null) {
                cachedPaymentMethod = cachedMethod
            }

            it.onComplete()
        }
    }

    override fun savePaymentCards(paymentCardCards: List<PaymentCard>): Completable {
        return Completable.create {
            setPaymentCards(paymentCardCards)
            it.onComplete()
        }
    }
}
