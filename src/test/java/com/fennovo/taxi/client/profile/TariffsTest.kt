/*
 * Opens the tariffs screen from the profile menu and checks the first tariff's page: its texts,
 * and where its name sits next to the second page in the pager. It then checks that the page's
 * order button starts the main screen.
 */
package com.fennovo.taxi.client.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.main.MainActivity
import com.fennovo.taxi.client.ui.user.tariffs.TariffsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tariffs of the zone, one page each, with their cashback; "order" on a tariff goes back to the main screen. */
@RunWith(RobolectricTestRunner::class)
class TariffsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun tariffsAreShownAndOrderGoesToMain() {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltTariffs).performClick()
        val tariffs = run.open<TariffsActivity>(run.nextStarted(profile))
        // ViewPager2 holds its pages in a RecyclerView as its first child, and view holders by
        // position come from there.
        val pages = tariffs.findViewById<ViewPager2>(R.id.tariffPager).getChildAt(0) as RecyclerView
        run.idleUntil("the tariffs") { pages.adapter?.itemCount == 4 && pages.findViewHolderForAdapterPosition(0) != null }
        val economy = pages.findViewHolderForAdapterPosition(0)!!.itemView
        // The cashback text is polled on its own, since it may still be unfilled when the page is
        // first laid out.
        run.idleUntil("the cashback") { economy.findViewById<TextView>(R.id.tv_cashback_price).text.toString() == "Cashback up to 20 UAH a trip" }
        assertEquals(listOf("Economy", "Per km: 12", "50"), listOf(R.id.tariff_name, R.id.tv_per_km_price, R.id.tv_price_of_landing_value)
            .map { economy.findViewById<TextView>(it).text.toString() })
        // the current page whole, the next one beside it and peeking in at the edge
        fun View.left() = IntArray(2).also { getLocationOnScreen(it) }[0]
        val name = economy.findViewById<TextView>(R.id.tariff_name)
        val next = pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tariff_name)
        // left() is the x on screen. Take a pager at 0 with width 1080, a name at 40 with width
        // 200, and the next name at 900. These pass: 40 ≥ 0, 240 ≤ 900, and 900 < 1080.
        assertTrue(name.left() >= pages.left() && name.left() + name.width <= next.left() && next.left() < pages.left() + pages.width)
        economy.findViewById<View>(R.id.btn_order).performClick()
        assertEquals(MainActivity::class.java.name, run.nextStarted(tariffs).component?.className)
    }
}
