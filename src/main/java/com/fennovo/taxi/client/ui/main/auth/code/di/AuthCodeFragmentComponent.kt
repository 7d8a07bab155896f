/*
 * Dagger subcomponent that injects members into AuthCodeFragment through the standard
 * AndroidInjector builder.
 */
package com.fennovo.taxi.client.ui.main.auth.code.di

import com.fennovo.taxi.client.ui.main.auth.code.AuthCodeFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface AuthCodeFragmentComponent : AndroidInjector<AuthCodeFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AuthCodeFragment>()
}
