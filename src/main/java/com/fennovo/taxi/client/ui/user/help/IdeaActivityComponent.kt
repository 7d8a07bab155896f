/*
 * Dagger Android subcomponent for injecting IdeaActivity, with an empty modules list. Of its
 * nested modules, only DataStoreBindingsModule supplies a binding; the others are empty.
 */
package com.fennovo.taxi.client.ui.user.help

import com.fennovo.taxi.data.datastore.idea.IdeaDataStore
import com.fennovo.taxi.data.datastore.idea.RemoteIdeaDataStore
import com.fennovo.taxi.data.network.service.V5RetrofitService
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [])
interface IdeaActivityComponent : AndroidInjector<IdeaActivity> {
    @Module
    abstract class FragmentBindingsModule {
    }

    @Module
    interface ActivityModule {
    }

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<IdeaActivity>()

    @Module
    interface RepositoryBindingsModule {
    }

    @Module
    class DataStoreBindingsModule {
        /**
         * The method is unscoped, so each request for IdeaDataStore builds a new
         * RemoteIdeaDataStore over the given Retrofit service.
         */
        @Provides
        fun provideIdeaDataStore(v5RetrofitService: V5RetrofitService): IdeaDataStore = RemoteIdeaDataStore(v5RetrofitService)
    }
}
