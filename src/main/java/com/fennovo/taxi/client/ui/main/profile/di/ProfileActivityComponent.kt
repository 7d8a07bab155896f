/*
 * Dagger subcomponent that injects ProfileActivity and is created through the AndroidInjector
 * builder nested in it. Of its nested modules, only the data-store module declares a binding; the
 * other three are empty.
 */
package com.fennovo.taxi.client.ui.main.profile.di

import com.fennovo.taxi.client.ui.main.profile.ProfileActivity
import com.fennovo.taxi.data.datastore.emails.EmailsDataStore
import com.fennovo.taxi.data.datastore.emails.RemoteEmailsDataStore
import com.fennovo.taxi.data.network.service.V4RetrofitService
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ProfileActivityComponent : AndroidInjector<ProfileActivity> {

    @Module
    interface ActivityModule {
    }

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ProfileActivity>()

    @Module
    abstract class FragmentBindingsModule {
    }

    @Module
    class DataStoreBindingsModule {


        /**
         * The method has no scope annotation, so each request builds a new RemoteEmailsDataStore
         * around the injected V4RetrofitService.
         */
        @Provides
        fun provideEmailsDataStore(v4RetrofitService: V4RetrofitService): EmailsDataStore =
            RemoteEmailsDataStore(v4RetrofitService)
    }

    @Module
    interface ProfileBindingsModule {
    }

}
