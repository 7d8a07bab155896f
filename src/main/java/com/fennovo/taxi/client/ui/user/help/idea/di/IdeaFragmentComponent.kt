/*
 * Dagger subcomponent whose builder creates the injector that fills IdeaFragment's injected
 * members.
 */
package com.fennovo.taxi.client.ui.user.help.idea.di

import com.fennovo.taxi.client.ui.user.help.idea.IdeaFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface IdeaFragmentComponent : AndroidInjector<IdeaFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<IdeaFragment>()

}
