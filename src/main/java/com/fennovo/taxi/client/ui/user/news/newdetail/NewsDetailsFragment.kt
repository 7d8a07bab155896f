/*
 * Shows a single news item. The id from the fragment arguments goes to the presenter, which calls
 * back showNews to fill the title, description, date, image and optional video. The presenter is
 * attached in onViewCreated before loading and detached in onDestroyView, so results arriving
 * after the views are gone are not delivered. The toolbar gains elevation while the content is
 * scrolled away from the top. Going back and the first touch on the video are logged to analytics.
 */
package com.fennovo.taxi.client.ui.user.news.newdetail

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.analytics.AnalyticsApp
import com.fennovo.taxi.client.ui.base.BaseFragment
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.client.utils.StringUtils
import com.fennovo.taxi.domain.model.profile.News
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news_details.*
import org.jetbrains.anko.support.v4.withArguments

class NewsDetailsFragment : BaseFragment(), NewsDetailsContract.View {

    companion object {

        /**
         * Stores the id under "newsId", the key onViewCreated reads back to start loading.
         */
        fun newInstance(id: String): NewsDetailsFragment {
            return NewsDetailsFragment().withArguments(
                "newsId" to id
            )
        }
    }

    @Inject
    lateinit var presenter: NewsDetailsPresenter

    @Inject
    lateinit var analyticsApp: AnalyticsApp

    private var videoStarted = 0
    /**
     * Formats a day without padding, then the full month name in the current locale, then a
     * four-digit year.
     */
    private val dateFormat = SimpleDateFormat("d MMMM yyyy", com.fennovo.taxi.data.utils.StringUtils.getCurrentLocale())

    private fun onBackClicked(view: View) {
        analyticsApp.logEvent("back_to_news_list")
        activity?.onBackPressed()
    }

    private fun onContentScrolled(view: NestedScrollView?, scrollX: Int, scrollY: Int,
                                  oldScrollX: Int, oldScrollY: Int) {
        view?.let {
            // canScrollVertically(-1) is false only when no content remains above, so the toolbar
            // lies flat exactly at the top.
            val topReached = !it.canScrollVertically(-1)
            updateToolbarElevation(!topReached)
        }
    }

    private fun updateToolbarElevation(elevated: Boolean) {
        if(elevated) {
            // The raised state uses 8dp elevation plus 4dp translationZ, converted to pixels for
            // the screen density. The flat branch resets both values to zero.
            val dp8 = DimensionUtils.dpToPx(8, context).toFloat()
            val dp4 = DimensionUtils.dpToPx(4, context).toFloat()
            toolbar.elevation = dp8
            toolbar.setTranslationZ(dp4)
        } else {
            toolbar.elevation = 0f
            toolbar.setTranslationZ(0f)
        }
    }

    override fun showNews(news: News) {
        news_title.text = news.title
        news_description.text = news.description

        // The header is the localized "published" label, a space, then createdAt formatted with
        // dateFormat.
        val header = StringUtils.getLocalizedString(getString(R.string.v5_news_published)) + " " +
                dateFormat.format(news.createdAt)
        news_date.text = header

        // A blank image leaves the image view as the layout defines it.
        news.image?.let {
            if(it.isNullOrBlank()) return@let
            val image = news_image
            Glide.with(image.context)
                .load(news.image)
                .into(image)
        }

        // The web view is made visible only for a non-empty video value, and JavaScript is enabled
        // before the URL is loaded.
        news.video?.let {
            if(it.isNullOrEmpty()) return@let
            webView.apply {
                visibility = View.VISIBLE
                settings.javaScriptEnabled = true
                loadUrl(news.video ?: "")
                setBackgroundColor(Color.parseColor("#f6f7f8"))
                webChromeClient = WebChromeClient()
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_news_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This disposes the presenter's pending requests, so no callback touches views that no
        // longer exist.
        presenter.detachView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached before loadNews so that the loaded result has a view to be
        // delivered to.
        presenter.attachView(this)

        back_button.setOnClickListener(this::onBackClicked)

        // Without a "newsId" argument nothing is requested, and the views keep their layout
        // contents.
        arguments?.getString("newsId")?.let {
            presenter.loadNews(it)
        }

        scroll_view.setOnScrollChangeListener(this::onContentScrolled)

        // The video play event is logged only on the first touch
        webView.setOnTouchListener { _, _ ->
            if(videoStarted < 1) {
                videoStarted = 1
                analyticsApp.logEvent("play_news_video")
            }
            // Returning false leaves the touch unconsumed, so the web view still handles it.
            false
        }
    }
}
