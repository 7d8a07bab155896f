/*
 * Drives the promo codes screen, opened from the profile menu, against the stub backend. One test
 * adds a code by its text and switches it off. The other puts a closed code on the backend before
 * the main screen shows, then checks that tapping it is refused. Each test gets a new AppRun,
 * which is stopped after it.
 */
package com.fennovo.taxi.client.profile

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.user.promocodes.PromoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.backend.activatePromo

/** An empty list says so; a promo code added by its text shows in the list, switched on; switching it off reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class PromoCodesTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun promoCodeIsAddedByTextAndSwitchedOff() {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltPromoMenuItem).performClick()
        val promos = run.open<PromoActivity>(run.nextStarted(profile))
        // Polled rather than asserted, since the list, and so this label, is filled only once the
        // backend answers.
        run.idleUntil("the empty list's label") { promos.findViewById<View>(R.id.tvNoPromos)?.visibility == View.VISIBLE }
        promos.findViewById<View>(R.id.llAddPromoCode).performClick()
        run.idleUntil("the promo code field") { promos.findViewById<EditText>(R.id.etPromoCode) != null }
        // The wait below expects the stub backend to give this code the title "-10% on trips".
        promos.findViewById<EditText>(R.id.etPromoCode).setText("WELCOME10")
        promos.findViewById<View>(R.id.btnActivatePromo).performClick()

        // back in the list, which the backend fills again
        run.idleUntil("the promo code in the list") { (promos.findViewById<RecyclerView>(R.id.rvPromocodes)?.row(0, R.id.tvPromoTitle) as? TextView)?.text == "-10% on trips" }
        val list = promos.findViewById<RecyclerView>(R.id.rvPromocodes)
        assertEquals(true, (list.row(0, R.id.rbPromo) as RadioButton).isChecked)
        assertEquals(View.GONE, promos.findViewById<View>(R.id.tvNoPromos).visibility)
        // Tapping the row of a switched-on code switches it off. The result is read from the
        // backend's record, not from the radio button.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        run.idleUntil("the promo code switched off") { run.me.promos.single().get("status").asString == "disabled" }
    }

    @Test
    fun usedUpPromoCodeIsNotSwitchedOn() {
        // Runs after login and before the main screen opens, so run.me finds the single customer
        // and the code is already on the backend when the list first loads. It holds the backend's
        // lock, as the other direct edits of its state do.
        val profile = run.profile {
            with(run.backend) { synchronized(this) { activatePromo(run.me, "BONUS30", zones.first()).addProperty("status", "closed") } }
        }
        profile.findViewById<View>(R.id.ltPromoMenuItem).performClick()
        val promos = run.open<PromoActivity>(run.nextStarted(profile))
        val list = promos.findViewById<RecyclerView>(R.id.rvPromocodes)
        run.idleUntil("the used-up promo code") { list.row(0, R.id.tvPromoTitle) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Safe calls, since no dialog may have shown yet when this is polled.
        run.idleUntil("the refusal") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.isNotEmpty() == true }
        assertEquals("The promo code could not be applied", (ShadowDialog.getLatestDialog() as Dialog).findViewById<TextView>(R.id.tvMessage).text.toString())
        // The refusal leaves the backend's status as the test set it.
        assertEquals("closed", run.me.promos.single().get("status").asString)
    }
}
