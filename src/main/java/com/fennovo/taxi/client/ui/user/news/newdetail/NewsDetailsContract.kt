/*
 * Declares the one callback the presenter uses to display a loaded news item.
 */
package com.fennovo.taxi.client.ui.user.news.newdetail

import com.fennovo.taxi.domain.model.profile.News

interface NewsDetailsContract {

    interface View {

        fun showNews(news: News)
    }

    interface Presenter {}
}
