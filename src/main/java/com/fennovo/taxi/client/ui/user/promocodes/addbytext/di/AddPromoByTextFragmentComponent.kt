/*
 * Declares the Dagger Android subcomponent and builder that inject dependencies into
 * AddPromoByTextFragment instances.
 */
package com.fennovo.taxi.client.ui.user.promocodes.addbytext.di

import com.fennovo.taxi.client.ui.user.promocodes.addbytext.AddPromoByTextFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface AddPromoByTextFragmentComponent : AndroidInjector<AddPromoByTextFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AddPromoByTextFragment>()
}
