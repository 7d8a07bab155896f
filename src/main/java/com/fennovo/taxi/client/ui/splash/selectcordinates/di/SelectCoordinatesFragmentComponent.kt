/*
 * Dagger-Android subcomponent that injects SelectCoordinatesFragment. Its one module,
 * SelectOrderPlaceModule, declares no bindings, so the component only needs the AndroidInjector
 * builder to create it.
 */
package com.fennovo.taxi.client.ui.splash.selectcordinates.di

import com.fennovo.taxi.client.ui.splash.selectcordinates.SelectCoordinatesFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [
    SelectCoordinatesFragmentComponent.SelectOrderPlaceModule::class
])
interface SelectCoordinatesFragmentComponent : AndroidInjector<SelectCoordinatesFragment> {

    @Module
    interface SelectOrderPlaceModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SelectCoordinatesFragment>()
}
