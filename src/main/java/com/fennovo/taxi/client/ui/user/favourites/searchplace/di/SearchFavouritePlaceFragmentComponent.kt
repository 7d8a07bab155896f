/*
 * Dagger-Android subcomponent that injects SearchFavouritePlaceFragment through its nested
 * AndroidInjector builder. The nested module interface declares no bindings.
 */
package com.fennovo.taxi.client.ui.user.favourites.searchplace.di

import com.fennovo.taxi.client.ui.user.favourites.searchplace.SearchFavouritePlaceFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SearchFavouritePlaceFragmentComponent : AndroidInjector<SearchFavouritePlaceFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SearchFavouritePlaceFragment>()

    @Module
    interface SearchFavouritePlaceModule
}
