/*
 * Declares a Dagger subcomponent that injects BonusHistoryFragment, with the AndroidInjector
 * builder Dagger uses to create it.
 */
package com.fennovo.taxi.client.ui.user.bonus.bonushistory.di

import com.fennovo.taxi.client.ui.user.bonus.bonushistory.BonusHistoryFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface BonusFragmentComponent : AndroidInjector<BonusHistoryFragment> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<BonusHistoryFragment>()
}
