/*
 * Declares the Dagger subcomponent that injects MainActivity through AndroidInjector; its three
 * nested modules declare no bindings.
 */
package com.fennovo.taxi.client.ui.main

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MainActivityComponent : AndroidInjector<MainActivity> {

    @Module
    interface ActivityModule {}

    @Module
    interface MainActivityModule {}

    @Module
    abstract class FragmentBindingsModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MainActivity>()
}
