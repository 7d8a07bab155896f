/*
 * Dagger subcomponent that injects a LanguageSettingsFragment, including its presenter field,
 * through AndroidInjector; the Builder subclass creates it, and the nested module declares no
 * bindings.
 */
package com.fennovo.taxi.client.ui.main.profile.edit.di

import com.fennovo.taxi.client.ui.main.profile.edit.language.LanguageSettingsFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface LanguageSettingsFragmentComponent : AndroidInjector<LanguageSettingsFragment> {

    @Module
    interface LanguageSettingsModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<LanguageSettingsFragment>()
}
