/*
 * Dagger subcomponent that injects DeliverySettingsActivity through AndroidInjector; it has a
 * builder and two nested module declarations, neither of which has any bindings.
 */
package com.fennovo.taxi.client.ui.main.order.delivery.di

import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsActivity

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface DeliverySettingsActivityComponent : AndroidInjector<DeliverySettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DeliverySettingsActivity>()

    @Module
    abstract class FragmentBindingsModule

    @Module
    interface ActivityModule {

    }
}
