/*
 * Screen listing news pages: the adapter forwards row clicks and last-row binds to the injected
 * presenter, which answers through showNews and appendNews. The adapter is made in onCreate and so
 * outlives each view. onViewCreated attaches the presenter, wires the list and the back button,
 * and asks for the first page only while the adapter is empty. onDestroyView cancels the
 * presenter's requests and detaches the view.
 */
package com.fennovo.taxi.client.ui.user.news.newslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.domain.model.profile.News
import javax.inject.Inject

class NewsListFragment : BaseFragment(), NewsListContract.View {

    companion object {
        fun newInstance() = NewsListFragment()
    }

    @Inject
    lateinit var presenter: NewsListPresenter

    @Inject
    lateinit var analyticsApp: AnalyticsApp

    private lateinit var adapter: NewsListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding the last row asks for the next page; a row click opens the article.
        adapter = NewsListAdapter({ presenter.openNews(it) }, { presenter.loadNextPage() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_news_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached before loadFirstPage below, so the answer finds a view to update.
        presenter.attachView(this)
        view.findViewById<View>(R.id.back_button).setOnClickListener {
            analyticsApp.logEvent("back_to_profile_from_news")
            // activity is null once the fragment is detached, and then nothing happens.
            activity?.onBackPressed()
        }
        view.findViewById<RecyclerView>(R.id.news_list).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
        // Coming back from an article keeps the pages already shown.
        if (adapter.itemCount == 0) presenter.loadFirstPage()
    }

    override fun onDestroyView() {
        // Disposing before detaching keeps pending requests from reaching a view that is being
        // torn down; a page cut off here makes the next loadNextPage start over from the first
        // page.
        presenter.dispose()
        presenter.attachView(null)
        super.onDestroyView()
    }

    override fun showNews(news: List<News>) {
        adapter.setNews(news)
    }

    override fun appendNews(news: List<News>) {
        adapter.addNews(news)
    }

    override fun showError(info: Any?) {
        showToast(info)
    }

    override fun showInfo(info: Any?) {
        showToast(info)
    }
}
