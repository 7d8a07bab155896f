/*
 * Declares a Dagger subcomponent that injects SplashActivity through an AndroidInjector builder,
 * with its modules nested inside it. Of those modules, only DataStoreBindingsModule provides a
 * binding.
 */
package com.fennovo.taxi.client.ui.splash.di

import com.fennovo.taxi.client.ui.splash.SplashActivity
import com.fennovo.taxi.data.datastore.environment.version.AppVersionDataStore
import com.fennovo.taxi.data.datastore.environment.version.RemoteAppVersionDataStore
import com.fennovo.taxi.data.network.service.V5RetrofitService
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SplashActivityComponent : AndroidInjector<SplashActivity> {


    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SplashActivity>()

    @Module
    interface ActivityModule

    @Module
    abstract class FragmentBindingsModule

    @Module
    interface SplashBindingsModule {
    }

    @Module
    class DataStoreBindingsModule {

        /**
         * Builds the AppVersionDataStore from the V5RetrofitService that the enclosing graph
         * supplies, so users of the interface get a RemoteAppVersionDataStore.
         */
        @Provides
        fun provideAppVersionDataStore(v5RetrofitService: V5RetrofitService):
                AppVersionDataStore = RemoteAppVersionDataStore(v5RetrofitService)
    }



}
