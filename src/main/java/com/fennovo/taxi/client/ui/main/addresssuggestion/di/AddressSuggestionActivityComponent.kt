/*
 * Declares a Dagger subcomponent that acts as a dagger-android injector for
 * AddressSuggestionActivity, built through its nested Builder. Of its nested modules, only
 * DataStoreBindingsModule provides anything: it supplies AddressSuggestionDataStore as a remote
 * implementation built from a V5RetrofitService, which has to come from elsewhere in the graph.
 * The repository, fragment and activity modules declare nothing.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion.di

import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionActivity
import com.fennovo.taxi.data.datastore.environment.addresssuggestion.AddressSuggestionDataStore
import com.fennovo.taxi.data.datastore.environment.addresssuggestion.RemoteAddressSuggestionDataStore
import com.fennovo.taxi.data.network.service.V5RetrofitService
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface AddressSuggestionActivityComponent : AndroidInjector<AddressSuggestionActivity> {

    @Module
    interface ActivityModule

    @Module
    class DataStoreBindingsModule {

        /**
         * The method has no scope annotation, so each request for AddressSuggestionDataStore gets
         * a new RemoteAddressSuggestionDataStore.
         */
        @Provides
        fun provideRemoteAddressSuggestionDataStore(
                v5RetrofitService: V5RetrofitService
        ): AddressSuggestionDataStore = RemoteAddressSuggestionDataStore(v5RetrofitService)
    }

    @Module
    interface RepositoryBindingsModule {

    }

    @Module
    abstract class FragmentBindingsModule {

    }

    /**
     * Extending AndroidInjector.Builder lets dagger-android create this subcomponent seeded with
     * the activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AddressSuggestionActivity>()
}
