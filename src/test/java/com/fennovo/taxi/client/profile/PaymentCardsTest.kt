package com.fennovo.taxi.client.profile

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.user.payment_cards.PaymentCardsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.Customer
import stubs.backend.calculate
import stubs.backend.createOrder
import stubs.backend.obj

/**
 * A card added in the card web page shows in the list once the backend completes the request, with the backend's
 * message whose button closes the page; then it is deleted. A refused card shows why.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentCardsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Opens the cards from the profile menu, taps the add row and submits [number] in the card page; returns the cards screen. */
    private fun submitCard(number: String): PaymentCardsActivity {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltCards).performClick()
        val cards = run.open<PaymentCardsActivity>(run.nextStarted(profile))
        val list = cards.findViewById<RecyclerView>(R.id.rv_payment_cards)
        run.idleUntil("the add row") { list.row(0, R.id.ll_add_card) != null }
        list.row(0, R.id.ll_add_card)!!.performClick()

        run.idleUntil("the card page") { cards.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = cards.findViewById<WebView>(R.id.webView)
        val request = run.backend.cardRequests.keys.single()
        assertEquals(run.backend.root + "api/v4/cus/payment_card_requests/$request/process", shadowOf(page).lastLoadedUrl)
        // the customer submits the card in the page, which then goes to the callback URL
        run.backend.completeCardRequest(request, number)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, run.backend.root + "api/v4/cus/payment_card_requests/$request/done")
        return cards
    }

    /** The text of the view [id] in the sheet the card page shows, once it shows. */
    private fun PaymentCardsActivity.sheet(id: Int): String? =
        (supportFragmentManager.findFragmentByTag("CustomBottomSheetDialog") as? DialogFragment)?.view?.findViewById<TextView>(id)?.text?.toString()

    @Test
    fun cardIsAddedInTheWebPageAndDeleted() {
        val cards = submitCard("4111111111111111")
        val list = cards.findViewById<RecyclerView>(R.id.rv_payment_cards)
        run.idleUntil("the backend's message") { cards.sheet(R.id.dialog_confirm_message) == "The card is added" }
        run.clickInDialog(cards, "CustomBottomSheetDialog", R.id.dialog_confirm_accept_button)
        run.idleUntil("the card in the list") { (list.row(0, R.id.tv_name) as? TextView)?.text == "**** 1111" }
        assertNull(cards.supportFragmentManager.findFragmentByTag("AddPaymentMethodFragment"))

        list.row(0, R.id.iv_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnInfoDialogAccept).performClick()
        run.idleUntil("the card deleted") { run.me.cards.isEmpty() && list.row(0, R.id.ll_add_card) != null }
    }

    @Test
    fun aRefusedCardShowsWhy() {
        val cards = submitCard("1234")
        run.idleUntil("the refusal") { cards.sheet(R.id.dialog_confirm_message) == "Invalid card" }
        assertEquals("Card error", cards.sheet(R.id.dialog_confirm_title))
        run.clickInDialog(cards, "CustomBottomSheetDialog", R.id.dialog_confirm_accept_button)
        run.idleUntil("the card page closed") { cards.supportFragmentManager.findFragmentByTag("AddPaymentMethodFragment") == null }
        assertEquals(0, run.me.cards.size)
    }

    @Test
    fun cardPayingForTheActiveOrderStays() {
        // a returning customer with a card
        with(run.backend) { synchronized(this) { Customer(id("cus"), "+380501234567", id("ws")).also { customers[it.id] = it } } }
            .cards += obj("id" to "card1", "type" to "visa", "title" to "**** 1111", "icon_url" to "")
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltCards).performClick()
        val cards = run.open<PaymentCardsActivity>(run.nextStarted(profile))
        // meanwhile an order paid by the card is looking for a car
        with(run.backend) {
            synchronized(this) {
                val calc = calculate(run.me, zones.first(), "economy", 1.0, 0.0, emptyList())
                payments["pay1"] = obj("id" to "pay1", "status" to "in_hold", "payment_card_id" to "card1", "calc_cost_log_id" to calc.id)
                createOrder(run.me, obj("order" to obj("calc_cost_log_id" to calc.id, "payment_source" to "cashless", "source" to addresses[0], "destinations" to listOf(addresses[1]))))
            }
        }
        val list = cards.findViewById<RecyclerView>(R.id.rv_payment_cards)
        run.idleUntil("the card") { list.row(0, R.id.iv_delete) != null }
        list.row(0, R.id.iv_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<View>(R.id.btnInfoDialogAccept).performClick()
        run.idleUntil("the refusal") { (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.tvDialogInfoMessage)?.text?.isNotEmpty() == true }
        assertEquals("No payment cards yet", (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.tvDialogInfoMessage).text.toString())
        assertEquals(1, run.me.cards.size)
    }
}
