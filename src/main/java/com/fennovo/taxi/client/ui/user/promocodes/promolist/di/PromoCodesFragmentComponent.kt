/*
 * Dagger subcomponent that injects PromoCodesFragment through AndroidInjector, created with the
 * AndroidInjector builder.
 */
package com.fennovo.taxi.client.ui.user.promocodes.promolist.di

import com.fennovo.taxi.client.ui.user.promocodes.promolist.PromoCodesFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface PromoCodesFragmentComponent: AndroidInjector<PromoCodesFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PromoCodesFragment>()
}
