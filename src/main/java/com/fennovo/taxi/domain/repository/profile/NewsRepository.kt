/*
 * Declares news access: list and single reads emit once, while marking read and resetting
 * pagination only complete.
 */
package com.fennovo.taxi.domain.repository.profile

import com.fennovo.taxi.domain.model.profile.News
import io.reactivex.Completable
import io.reactivex.Single

interface NewsRepository {

    fun getNews(): Single<List<News>>

    fun getNewsById(newsId: String): Single<News>

    fun markNewsRead(newsId: String): Completable

    fun resetPagination(): Completable
}
