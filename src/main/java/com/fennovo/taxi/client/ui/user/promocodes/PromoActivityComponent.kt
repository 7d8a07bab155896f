/*
 * Dagger subcomponent that injects PromoActivity through AndroidInjector; its three nested modules
 * declare no bindings.
 */
package com.fennovo.taxi.client.ui.user.promocodes

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface PromoActivityComponent : AndroidInjector<PromoActivity> {

    @Module
    interface ActivityModule

    @Module
    abstract class FragmentBindingsModule

    @Module
    interface RepositoryBindingsModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PromoActivity>()
}
