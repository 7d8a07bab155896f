/*
 * Dagger subcomponent that injects NewsActivity. Its builder comes from AndroidInjector.Builder.
 * Of its four modules, only DataStoreBindingsModule binds anything. It builds a
 * LocalPaginationDataStore with no arguments and a RemoteNewsDataStore over the V5RetrofitService
 * taken from the enclosing graph. The fragment, repository and activity modules are empty.
 */
package com.fennovo.taxi.client.ui.user.news

import com.fennovo.taxi.data.datastore.news.NewsDataStore
import com.fennovo.taxi.data.datastore.news.RemoteNewsDataStore
import com.fennovo.taxi.data.datastore.pagination.LocalPaginationDataStore
import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore
import com.fennovo.taxi.data.network.service.V5RetrofitService
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [NewsActivityComponent.ActivityModule::class, NewsActivityComponent.FragmentBindingsModule::class, NewsActivityComponent.DataStoreBindingsModule::class, NewsActivityComponent.RepositoryBindingsModule::class])
interface NewsActivityComponent: AndroidInjector<NewsActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<NewsActivity>() {


    }

    @Module
    abstract class FragmentBindingsModule {

    }

    @Module
    class DataStoreBindingsModule {

        @Provides
        fun providePaginationDataStore(): PaginationDataStore = LocalPaginationDataStore()

        @Provides
        fun provideNewsDataStore(v5RetrofitService: V5RetrofitService): NewsDataStore = RemoteNewsDataStore(v5RetrofitService)
    }

    @Module
    interface RepositoryBindingsModule {

    }

    @Module
    interface ActivityModule {

    }

}
