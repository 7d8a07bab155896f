/*
 * Root singleton Dagger component that injects TaxiApplication; its builder, derived from
 * AndroidInjector.Builder, also accepts an AppModule holding a Context.
 */
package com.fennovo.taxi.client.di.app

import com.fennovo.taxi.client.TaxiApplication
import dagger.Component
import dagger.android.AndroidInjector
import javax.inject.Singleton

/**
 * Component for all app of Application
 */
@Singleton
@Component
interface AppComponent : AndroidInjector<TaxiApplication> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TaxiApplication>() {
        abstract fun setAppModule(module: AppModule): Builder
    }
}
