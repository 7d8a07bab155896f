/*
 * Opens the bonus screen from the profile menu and checks the first history row's title and the
 * balance text. Each test builds its own AppRun, and stop runs after every test.
 */
package com.fennovo.taxi.client.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.user.bonus.BonusActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The bonus screen shows the balance and the history of bonus transactions. */
@RunWith(RobolectricTestRunner::class)
class BonusHistoryTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /**
     * Gives null while the row at that position is not bound or has no title view, so it can serve
     * as a polling condition without throwing.
     */
    private fun RecyclerView.title(position: Int) = (findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.txt_title))?.text?.toString()

    @Test
    fun balanceAndHistoryAreShown() {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltBonuses).performClick()
        val bonus = run.open<BonusActivity>(run.nextStarted(profile))
        val history = bonus.findViewById<RecyclerView>(R.id.recycler_bonus_history)
        // the backend's welcome bonus
        run.idleUntil("the history") { history.title(0) != null }
        assertEquals("Welcome bonus", history.title(0))
        // The balance has no wait of its own; it is read only after the history's first row has
        // shown.
        assertEquals("20 UAH", bonus.findViewById<TextView>(R.id.tvBalance).text.toString())
    }
}
