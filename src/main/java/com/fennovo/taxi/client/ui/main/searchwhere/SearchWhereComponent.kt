/*
 * Dagger subcomponent with an empty module list that injects SearchPlacesWithTwoPointsFragment,
 * relying on the parent graph for every binding.
 */
package com.fennovo.taxi.client.ui.main.searchwhere

import com.fennovo.taxi.client.ui.main.searchwhere.searchplaceswithtwopoints.SearchPlacesWithTwoPointsFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent(modules = [])
interface SearchWhereComponent : AndroidInjector<SearchPlacesWithTwoPointsFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SearchPlacesWithTwoPointsFragment>()
}
