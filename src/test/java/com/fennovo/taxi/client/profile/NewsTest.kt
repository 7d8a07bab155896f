/*
 * Opens the news from the profile menu, checks the list and the first article, and waits for the
 * backend to record the article as read. The list is awaited by item count and by a bound first
 * row, so the row can then be clicked.
 */
package com.fennovo.taxi.client.profile

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.AppRun
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.user.news.NewsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news list from the backend; an article opened from it, and marked read. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun newsListAndArticle() {
        val profile = run.profile()
        profile.findViewById<View>(R.id.ltNews).performClick()
        val news = run.open<NewsActivity>(run.nextStarted(profile))
        val list = news.findViewById<RecyclerView>(R.id.news_list)
        // Three items, and a bound first row, so the row below is not null.
        run.idleUntil("the news") { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null }
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Pay by card", first.findViewById<TextView>(R.id.news_title).text.toString())
        first.performClick()
        run.idleUntil("the article") { news.findViewById<TextView>(R.id.news_description)?.text?.isNotEmpty() == true }
        assertEquals("Add a payment card in the menu and pay for trips without cash.", news.findViewById<TextView>(R.id.news_description).text.toString())
        // The article opened from the first row is expected under the id news3 in the customer's
        // read news at the backend.
        run.idleUntil("the article marked read") { "news3" in run.me.readNews }
    }
}
