/*
 * Dagger subcomponent that injects members into DeliverySettingsFragment through AndroidInjector;
 * its nested builder creates it, and its nested module declares no bindings.
 */
package com.fennovo.taxi.client.ui.main.order.delivery.di

import com.fennovo.taxi.client.ui.main.order.delivery.DeliverySettingsFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface DeliverySettingsFragmentComponent : AndroidInjector<DeliverySettingsFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DeliverySettingsFragment>()

    @Module
    interface DeliverySettingsModule
}
