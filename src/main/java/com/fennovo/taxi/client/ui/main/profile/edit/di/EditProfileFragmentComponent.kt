/*
 * Dagger subcomponent that injects an EditProfileFragment through AndroidInjector; the Builder
 * subclass creates it, and the nested module declares no bindings.
 */
package com.fennovo.taxi.client.ui.main.profile.edit.di

import com.fennovo.taxi.client.ui.main.profile.edit.EditProfileFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface EditProfileFragmentComponent : AndroidInjector<EditProfileFragment> {

    @Module
    interface EditProfileModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<EditProfileFragment>()
}
