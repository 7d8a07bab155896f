/*
 * Dagger subcomponent that injects TariffsFragment as an AndroidInjector and is created through
 * its Builder. The nested TariffModule declares no bindings.
 */
package com.fennovo.taxi.client.ui.user.tariffs.tariffs.di

import com.fennovo.taxi.client.ui.user.tariffs.tariffs.TariffsFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface TariffFragmentComponent : AndroidInjector<TariffsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<TariffsFragment>()

    @Module
    interface TariffModule
}
