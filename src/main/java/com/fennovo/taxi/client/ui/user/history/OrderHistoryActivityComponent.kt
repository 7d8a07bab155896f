/*
 * Dagger subcomponent whose builder produces the injector for OrderHistoryActivity. It also nests
 * three module declarations that declare no bindings.
 */
package com.fennovo.taxi.client.ui.user.history

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface OrderHistoryActivityComponent : AndroidInjector<OrderHistoryActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<OrderHistoryActivity>()

    @Module
    abstract class FragmentBindingsModule {

    }

    @Module
    interface RepositoryBindingsModule {

    }

    @Module
    interface ActivityModule {

    }
}
