/*
 * Dagger subcomponent that injects TariffsActivity through dagger-android's AndroidInjector
 * builder. Both nested modules are empty and are not listed as modules of the subcomponent.
 */
package com.fennovo.taxi.client.ui.user.tariffs

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface TariffActivityComponent : AndroidInjector<TariffsActivity> {
    @Module
    abstract class FragmentBindingsModule

    @Module
    interface ActivityModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TariffsActivity>()
}
