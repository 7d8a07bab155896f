/*
 * Dagger subcomponent that supplies BonusActivity's dependencies. Of its four modules, only
 * DataStoreBindingsModule declares bindings, and the others are empty. It binds
 * BonusHistoryDataStore to a remote store built on V5RetrofitService, and PaginationDataStore to a
 * LocalPaginationDataStore.
 */
package com.fennovo.taxi.client.ui.user.bonus

import com.fennovo.taxi.data.datastore.bonushistory.BonusHistoryDataStore
import com.fennovo.taxi.data.datastore.bonushistory.RemoteBonusHistoryDataStore
import com.fennovo.taxi.data.datastore.pagination.LocalPaginationDataStore
import com.fennovo.taxi.data.datastore.pagination.PaginationDataStore
import com.fennovo.taxi.data.network.service.V5RetrofitService
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    BonusActivityComponent.ActivityModule::class,
    BonusActivityComponent.FragmentBindingsModule::class,
    BonusActivityComponent.DataStoreBindingsModule::class,
    BonusActivityComponent.RepositoryBindingsModule::class
])
interface BonusActivityComponent : AndroidInjector<BonusActivity> {
    @Module
    interface ActivityModule

    @Module
    abstract class FragmentBindingsModule

    @Module
    class DataStoreBindingsModule {
        /**
         * These provider methods are unscoped, so Dagger builds a new instance for each injection
         * request. V5RetrofitService is not provided here, so a parent component must bind it.
         */
        @Provides
        fun provideBonusHistoryDataStore(v5RetrofitService: V5RetrofitService): BonusHistoryDataStore =
                RemoteBonusHistoryDataStore(v5RetrofitService)

        @Provides
        fun providePaginationDataStore(): PaginationDataStore =
                LocalPaginationDataStore()
    }

    @Module
    interface RepositoryBindingsModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BonusActivity>()
}
