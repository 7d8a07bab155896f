package com.fennovo.taxi.domain.repository.profile

import io.reactivex.Completable
import io.reactivex.Single

interface NewsRepository {

    fun getNews(): Single<*>

    fun getNewsById(newsId: String): Single<*>

    /**
     * Marking read is addressed by a String id, not by the news object.
     */
    fun markNewsRead(newsId: String): Completable

    fun clearNews(): Completable
}
