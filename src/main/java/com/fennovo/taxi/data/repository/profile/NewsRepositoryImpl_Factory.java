/*
 * Makes NewsRepositoryImpl instances from a news store provider and a pagination store provider.
 * Each get call reads both providers, news first, and passes the values to the repository
 * constructor in that order.
 */
package com.fennovo.taxi.data.repository.profile;

import com.fennovo.taxi.data.datastore.news.NewsDataStore;
import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private Provider<NewsDataStore> newsDataStore;

  private Provider<PaginationDataStore> paginationDataStore;

  public NewsRepositoryImpl_Factory(
      Provider<NewsDataStore> newsDataStore, Provider<PaginationDataStore> paginationDataStore) {
    this.newsDataStore = newsDataStore;
    this.paginationDataStore = paginationDataStore;
  }

  @Override
  public NewsRepositoryImpl get() {
    return new NewsRepositoryImpl(newsDataStore.get(), paginationDataStore.get());
  }
}
