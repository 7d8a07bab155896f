/*
 * Dagger subcomponent whose builder produces the member injector used when dagger.android injects
 * an OrderHistoryDetailFragment.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.di

import com.fennovo.taxi.client.ui.user.history.historyorder.historydetail.OrderHistoryDetailFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface OrderHistoryDetailFragmentComponent : AndroidInjector<OrderHistoryDetailFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderHistoryDetailFragment>()

}
