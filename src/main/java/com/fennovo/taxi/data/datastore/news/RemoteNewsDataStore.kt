/*
 * Serves news straight from the V5 Retrofit service: pages return the raw list response, single
 * items become domain News, and mark-read passes through.
 */
package com.fennovo.taxi.data.datastore.news

import com.fennovo.taxi.data.mappers.newsDtoToNews
import com.fennovo.taxi.data.network.response.profile.NewsListResponse
import com.fennovo.taxi.data.network.service.V5RetrofitService
import com.fennovo.taxi.domain.model.profile.News
import io.reactivex.Completable
import io.reactivex.Single

class RemoteNewsDataStore(private val retrofitService: V5RetrofitService) : NewsDataStore {

    override fun getNewsPage(page: Int, size: Int): Single<NewsListResponse> =
        retrofitService.getNewsList(page, size)

    override fun getNews(id: String): Single<News> =
        retrofitService.getNews(id)
            .map { newsDtoToNews(it.news) }

    /**
     * Sent as the service's mark-read request.
     */
    override fun markNewsRead(id: String): Completable =
        retrofitService.markNewsRead(id)
}
