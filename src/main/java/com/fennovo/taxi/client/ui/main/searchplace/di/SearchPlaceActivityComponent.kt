/*
 * Dagger subcomponent that injects SearchPlaceActivity through AndroidInjector and its builder;
 * its three nested modules declare no bindings, so every dependency comes from the parent graph.
 */
package com.fennovo.taxi.client.ui.main.searchplace.di

import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceActivity
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SearchPlaceActivityComponent : AndroidInjector<SearchPlaceActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SearchPlaceActivity>()

    @Module
    abstract class FragmentBindingsModule {
    }

    @Module
    interface RepositoryModule {
    }

    @Module
    interface ActivityModule {
    }
}
