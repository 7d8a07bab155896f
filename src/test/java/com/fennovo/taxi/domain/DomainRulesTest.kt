/*
 * Checks three use-case rules against fake repositories that record the name of each method
 * called. The fakes use TestThreads, so each chain runs on the calling thread. Each test has a
 * local run helper that builds new fakes, drives the use case once and returns the recorded call
 * names. The assertions then compare those lists for each input case. A fake throws on any method
 * it has no answer for, so a call the rule should not make fails the test.
 */
package com.fennovo.taxi.domain

import com.fennovo.taxi.domain.model.TransactionStatus
import com.fennovo.taxi.domain.model.enums.promo.PromoStatus
import com.fennovo.taxi.domain.model.profile.Promo
import com.fennovo.taxi.domain.repository.common.DeviceTokenRepository
import com.fennovo.taxi.domain.repository.common.GeoTokenRepository
import com.fennovo.taxi.domain.repository.profile.PaymentCardsRepository
import com.fennovo.taxi.domain.repository.profile.PromoCodesRepository
import com.fennovo.taxi.domain.repository.profile.UserRepository
import com.fennovo.taxi.domain.usecases.geo.CheckAndUpdateGeoTokenUseCase
import com.fennovo.taxi.domain.usecases.geo.GetGeoTokenUnauthUseCase
import com.fennovo.taxi.domain.usecases.geo.SubscribeToSavingGeoTokenUseCase
import com.fennovo.taxi.domain.usecases.order.payment.GetPaymentStatusUseCase
import com.fennovo.taxi.domain.usecases.profile.paymentcards.FetchPaymentMethodsUseCase
import com.fennovo.taxi.domain.usecases.profile.promocodes.ActivateNewPromoUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

class DomainRulesTest {

    /**
     * Only the status string varies here; the other seven constructor arguments are fixed empty or
     * false values, and the tests read back only status.
     */
    private fun status(status: String) = TransactionStatus(status, "", false, false, false, false, false, false)

    @Test
    fun geoTokenIsRefreshedOnlyWhenNeededAndByLoginState() {
        // New fakes on each run keep one case's recorded calls out of the next.
        fun run(refreshNeeded: Boolean, loggedIn: Boolean): List<String> {
            val geo = fake<GeoTokenRepository>(
                "isLocalGeoTokenExpired" to { _ -> refreshNeeded },
                "getGeoTokenFromRemote" to { _ -> Single.just("user-token") },
                "getGeoTokenUnauth" to { _ -> Completable.complete() },
                "observeGeoToken" to { _ -> Flowable.just("unauth-token") })
            val user = fake<UserRepository>("isLoggedIn" to { _ -> Single.just(loggedIn) })
            val device = fake<DeviceTokenRepository>("getDeviceToken" to { _ -> Single.just("push") })
            val unauth = GetGeoTokenUnauthUseCase(TestThreads, TestThreads, geo.instance, device.instance,
                SubscribeToSavingGeoTokenUseCase(TestThreads, TestThreads, geo.instance))
            CheckAndUpdateGeoTokenUseCase(TestThreads, TestThreads, geo.instance, user.instance, unauth)
                .checkAndUpdate(CheckAndUpdateGeoTokenUseCase.Params()).test().await().assertComplete()
            // Geo calls come first, then device calls, so the expected lists fix the order within
            // each repository but not between the two.
            return geo.calls + device.calls
        }
        // A token that needs no refresh stops the flow after the expiry check, whatever the login
        // state.
        assertEquals(listOf("isLocalGeoTokenExpired"), run(refreshNeeded = false, loggedIn = true))
        assertEquals(listOf("isLocalGeoTokenExpired", "getGeoTokenFromRemote"), run(refreshNeeded = true, loggedIn = true))
        // When logged out, the unauthenticated path requests a token, observes the saved one and
        // reads the push device token.
        assertEquals(listOf("isLocalGeoTokenExpired", "getGeoTokenUnauth", "observeGeoToken", "getDeviceToken"),
            run(refreshNeeded = true, loggedIn = false))
    }

    @Test
    fun pendingPaymentDeletesTheCheckedCardBeforePassingTheStatusOn() {
        // Drives the flowable with a given status, card id and check flag, and asserts that the
        // emitted status comes through unchanged.
        fun run(status: String, cardId: String?, checkRequired: Boolean): List<String> {
            val cards = fake<PaymentCardsRepository>(
                "getPaymentOperationStatus" to { _ -> Flowable.just(status(status)) },
                "deletePaymentCard" to { _ -> Completable.complete() })
            GetPaymentStatusUseCase(TestThreads, TestThreads, cards.instance)
                .buildUseCaseFlowable(GetPaymentStatusUseCase.Params("op", cardId, checkRequired))
                .test().assertValue { it.status == status }
            return cards.calls
        }
        // Only the combination pending, card id present and check required deletes the card.
        // Dropping any one of the three leaves only the status query.
        assertEquals(listOf("getPaymentOperationStatus", "deletePaymentCard"), run("pending", "card", true))
        assertEquals(listOf("getPaymentOperationStatus"), run("pending", "card", false))
        assertEquals(listOf("getPaymentOperationStatus"), run("pending", null, true))
        assertEquals(listOf("getPaymentOperationStatus"), run("in_hold", "card", true))
    }

    @Test
    fun onlyAnEnabledPromoRefreshesThePaymentMethods() {
        // The emitted promo keeps its status, and only the payment-card fake's calls are returned.
        fun run(promoStatus: PromoStatus): List<String> {
            val promos = fake<PromoCodesRepository>("applyPromoCode" to { _ -> Single.just(Promo(status = promoStatus)) })
            val cards = fake<PaymentCardsRepository>("fetchPaymentMethods" to { _ -> Completable.complete() })
            ActivateNewPromoUseCase(TestThreads, TestThreads, promos.instance,
                FetchPaymentMethodsUseCase(TestThreads, TestThreads, cards.instance))
                .createUseCaseSingle(ActivateNewPromoUseCase.Params("CODE"))
                .test().assertValue { it.status == promoStatus }
            return cards.calls
        }
        // ENABLED triggers exactly one fetch of payment methods, while DISABLED triggers none.
        assertEquals(listOf("fetchPaymentMethods"), run(PromoStatus.ENABLED))
        assertEquals(emptyList<String>(), run(PromoStatus.DISABLED))
    }
}
