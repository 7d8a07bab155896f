/*
 * Dagger subcomponent that injects SearchWhereActivity through AndroidInjector; its three nested
 * modules are empty, so its bindings come from the parent graph.
 */
package com.fennovo.taxi.client.ui.main.searchwhere

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface SearchWhereActivityComponent : AndroidInjector<SearchWhereActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SearchWhereActivity>()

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
