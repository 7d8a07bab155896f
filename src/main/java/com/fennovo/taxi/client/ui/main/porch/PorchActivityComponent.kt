/*
 * Declares a Dagger subcomponent that injects PorchActivity, with a builder and three nested
 * modules that declare no bindings.
 */
package com.fennovo.taxi.client.ui.main.porch

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface PorchActivityComponent : AndroidInjector<PorchActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PorchActivity>()

    @Module
    abstract class FragmentBindingsModule

    @Module
    interface ActivityModule

    @Module
    interface RepositoryBindingsModule {

    }
}
