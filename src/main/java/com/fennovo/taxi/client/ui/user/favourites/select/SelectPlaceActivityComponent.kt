/*
 * Dagger-Android subcomponent that injects SelectPlaceActivity through its nested AndroidInjector
 * builder. All three nested modules, as written, declare no bindings.
 */
package com.fennovo.taxi.client.ui.user.favourites.select

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SelectPlaceActivityComponent : AndroidInjector<SelectPlaceActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectPlaceActivity>()

    @Module
    abstract class FragmentBindingsModule

    @Module
    interface ActivityModule

    @Module
    interface RepositoryModule
}
