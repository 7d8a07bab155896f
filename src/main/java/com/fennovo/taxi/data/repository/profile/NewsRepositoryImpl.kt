/*
 * Loads news pages from the remote store, using the page number and page size kept in the shared
 * local pagination store. It records the server's total count after each page. resetPagination
 * starts the listing over, while mark-read and single-item lookups go straight to the remote
 * store.
 */
package com.fennovo.taxi.data.repository.profile

import com.fennovo.taxi.data.datastore.news.NewsDataStore
import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore
import com.fennovo.taxi.data.mappers.newsListToDomain
import com.fennovo.taxi.domain.model.profile.News
import com.fennovo.taxi.domain.repository.profile.NewsRepository

import io.reactivex.Completable
import io.reactivex.Single

class NewsRepositoryImpl(
        private val remoteNewsDataStore: NewsDataStore, private val localPaginationDataStore: PaginationDataStore): NewsRepository {
    override fun resetPagination(): Completable {
        return Completable.fromAction {
            localPaginationDataStore.setCurrentPage(0)
            localPaginationDataStore.totalCount = 0
        }
    }

    override fun getNews(): Single<List<News>>{
        // The page number and the limit check below are both evaluated when getNews is called, not
        // on subscription.
        val currentPage = localPaginationDataStore.nextPage()
        // Only request another page while the known total has not been reached
        return if (localPaginationDataStore.totalCount == 0 || localPaginationDataStore.offset < localPaginationDataStore.totalCount) {
            remoteNewsDataStore.getNewsPage(localPaginationDataStore.pageSize, currentPage)
                    .map {
                        // Storing the total here is what lets later calls stop once offset reaches
                        // it.
                        localPaginationDataStore.totalCount = it.paging.totalCount
                        newsListToDomain(it.newsList)
                    }
        } else {
            // Past the end, the caller gets an empty list rather than an error, for example with
            // totalCount 30 and offset 30.
            Single.just(emptyList<News>())
        }

    }

    /**
     * Marking read is done by the remote mark-read request.
     */
    override fun markNewsRead(id: String): Completable {
        return remoteNewsDataStore.markNewsRead(id)
    }

    override fun getNewsById(id: String): Single<News> {
        return remoteNewsDataStore.getNews(id)
    }
}
