/*
 * Dagger subcomponent that injects DebugActivity through its builder; both nested modules
 * currently declare no bindings.
 */
package com.fennovo.taxi.client.ui.debug

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface DebugActivityComponent: AndroidInjector<DebugActivity> {

    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<DebugActivity>()

    @Module
    interface ActivityModule {

    }

    @Module
    abstract class FragmentBindingsModule {

    }
}
