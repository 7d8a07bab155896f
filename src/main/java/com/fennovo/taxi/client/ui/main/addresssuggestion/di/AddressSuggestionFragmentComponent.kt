/*
 * Declares a Dagger subcomponent whose AndroidInjector.Builder lets dagger-android build an
 * injector seeded with an AddressSuggestionFragment and fill that fragment's @Inject members.
 */
package com.fennovo.taxi.client.ui.main.addresssuggestion.di

import com.fennovo.taxi.client.ui.main.addresssuggestion.AddressSuggestionFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface AddressSuggestionFragmentComponent :
    AndroidInjector<AddressSuggestionFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AddressSuggestionFragment>()
}
