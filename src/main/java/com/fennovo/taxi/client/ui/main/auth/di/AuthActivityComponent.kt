/*
 * Dagger subcomponent that injects AuthActivity through an AndroidInjector builder and nests three
 * module declarations, none of which declares any bindings.
 */
package com.fennovo.taxi.client.ui.main.auth.di

import com.fennovo.taxi.client.ui.main.auth.AuthActivity

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface AuthActivityComponent : AndroidInjector<AuthActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AuthActivity>()

    @Module
    abstract class FragmentBindingsModule

    @Module
    interface ActivityModule

    @Module
    interface AuthBindingsModule
}
