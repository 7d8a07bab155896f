/*
 * Dagger subcomponent whose builder produces the member injector used when dagger.android injects
 * an OrderHistoryListFragment.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.di

import com.fennovo.taxi.client.ui.user.history.historyorder.historylist.OrderHistoryListFragment
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface OrderHistoryListFragmentComponent : AndroidInjector<OrderHistoryListFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderHistoryListFragment>()

}
