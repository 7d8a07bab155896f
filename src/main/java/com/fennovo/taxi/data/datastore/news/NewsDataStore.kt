package com.fennovo.taxi.data.datastore.news

import com.fennovo.taxi.data.network.response.profile.NewsListResponse
import com.fennovo.taxi.domain.model.profile.News
import io.reactivex.Completable
import io.reactivex.Single

/**
 * News is read page by page or by id, and can be marked read.
 */
interface NewsDataStore {
    fun getNewsPage(page: Int, size: Int): Single<NewsListResponse>

    fun getNews(id: String): Single<News>

    fun markNewsRead(id: String): Completable
}
