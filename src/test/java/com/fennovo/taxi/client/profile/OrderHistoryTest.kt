/*
 * Opens a past trip from the order history, checks its address, and e-mails its receipt. It then
 * deletes the trip. The dialogs are reached through dialogView, which waits on the latest dialog
 * each time, so one sheet can replace another between steps. The backend's mails and orders
 * confirm the effects.
 */
package com.fennovo.taxi.client.profile

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.user.history.OrderHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Past trips listed, one opened, its receipt e-mailed, the trip deleted from the history. */
@RunWith(RobolectricTestRunner::class)
class OrderHistoryTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Waits until the latest dialog holds the view, then returns it, so each step finds the dialog
     * currently shown.
     */
    private fun dialogView(id: Int): View {
        run.idleUntil("a dialog with the view") { ShadowDialog.getLatestDialog()?.findViewById<View>(id) != null }
        return (ShadowDialog.getLatestDialog() as Dialog).findViewById(id)
    }

    @Test
    fun pastTripIsShownMailedAndDeleted() {
        lateinit var trip: String
        // pastTrip gives the trip's id, which is used later to look the order up at the backend.
        val profile = run.profile { trip = run.pastTrip() }
        profile.findViewById<View>(R.id.ltOrdersHistory).performClick()
        val history = run.open<OrderHistoryActivity>(run.nextStarted(profile))
        val list = history.findViewById<RecyclerView>(R.id.ordersList)
        run.idleUntil("the trip in the list") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonHistoryDetails).performClick()
        run.idleUntil("the trip's details") { history.findViewById<View>(R.id.containerHistoryOrderDestinations) != null }
        assertEquals("Khreshchatyk St", history.findViewById<TextView>(R.id.ltv_order_history_row_address).text.toString())

        history.findViewById<View>(R.id.ib_more_options).performClick()
        dialogView(R.id.ltDialogOrderHistoryBill).performClick()
        (dialogView(R.id.etEmail) as EditText).setText("olena@example.com")
        dialogView(R.id.btDialogEmail).performClick()
        // Waits for the receipt confirmation before the mail is checked.
        dialogView(R.id.tv_order_receipt_title)
        // Exactly one mail was sent, and its first part, the recipient, is the address typed.
        assertEquals("olena@example.com", run.backend.mails.single().first)
        dialogView(R.id.btDialogInfo).performClick()

        history.findViewById<View>(R.id.ib_more_options).performClick()
        dialogView(R.id.ltDialogOrderHistoryDelete).performClick()
        dialogView(R.id.btnInfoDialogAccept).performClick()
        run.idleUntil("the trip gone from the list") { history.findViewById<View>(R.id.containerHistoryOrderDestinations) == null && list.adapter!!.itemCount == 0 }
        // Deleting from the history keeps the order at the backend and only sets its hidden flag.
        assertTrue(run.backend.orders.getValue(trip).hidden)
    }
}
