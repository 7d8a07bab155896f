/*
 * Declares a Dagger subcomponent that injects EditPorchFragment through the dagger-android
 * builder.
 */
package com.fennovo.taxi.client.ui.main.porch.di

import com.fennovo.taxi.client.ui.main.porch.editporch.EditPorchFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface EditPorchFragmentComponent : AndroidInjector<EditPorchFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EditPorchFragment>()
}
