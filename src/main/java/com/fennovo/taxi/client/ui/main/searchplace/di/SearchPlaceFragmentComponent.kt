/*
 * Dagger subcomponent that injects SearchPlaceFragment through AndroidInjector; its one nested
 * module declares no bindings, so dependencies come from the parent graph.
 */
package com.fennovo.taxi.client.ui.main.searchplace.di

import com.fennovo.taxi.client.ui.main.searchplace.SearchPlaceFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SearchPlaceFragmentComponent : AndroidInjector<SearchPlaceFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SearchPlaceFragment>()

    @Module
    interface SearchPlaceWhereModule {
    }
}
