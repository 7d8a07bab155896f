/*
 * Dagger subcomponent that injects members into OrderFragment; its AndroidInjector builder creates
 * it, and the nested module declares no bindings.
 */
package com.fennovo.taxi.client.ui.main.order.di

import com.fennovo.taxi.client.ui.main.order.OrderFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface OrderFragmentComponent : AndroidInjector<OrderFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderFragment>()

    @Module
    interface OrderDetailsModule
}
