/*
 * Declares a Dagger subcomponent that injects FavouritePlacesActivity. It includes its builder and
 * three nested module declarations that hold no bindings.
 */
package com.fennovo.taxi.client.ui.user.favourites

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface FavouritePlacesActivityComponent : AndroidInjector<FavouritePlacesActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FavouritePlacesActivity>()

    @dagger.Module
    interface ActivityModule

    @dagger.Module
    abstract class FragmentBindingsModule

    @dagger.Module
    interface RepositoryModule
}
