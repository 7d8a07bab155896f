package com.fennovo.taxi.client.ui.user.news.newslist

import com.fennovo.taxi.client.ui.base.BasePresenter
import com.fennovo.taxi.client.ui.base.BaseView
import com.fennovo.taxi.domain.model.profile.News

interface NewsListContract {
    interface View : BaseView {
        /**
         * showNews replaces the whole list with the first page, appendNews adds the next page
         * after the existing rows.
         */
        fun showNews(news: List<News>)
        fun appendNews(news: List<News>)
    }

    interface Presenter : BasePresenter<View> {
        fun loadFirstPage()
        fun loadNextPage()
        fun openNews(news: News)
    }
}
