/*
 * Dagger Android subcomponent that injects SelectPlaceFragment; its builder comes from
 * AndroidInjector.Builder, and its nested module declares no bindings.
 */
package com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.di

import com.fennovo.taxi.client.ui.user.favourites.select.selectdetail.SelectPlaceFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SelectPlaceFragmentComponent : AndroidInjector<SelectPlaceFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectPlaceFragment>()

    @Module
    interface SelectPlaceModule {
    }
}
