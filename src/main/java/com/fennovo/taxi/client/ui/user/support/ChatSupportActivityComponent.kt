/*
 * Dagger subcomponent injecting ChatSupportActivity, with its injector builder and two modules
 * that declare no bindings.
 */
package com.fennovo.taxi.client.ui.user.support

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ChatSupportActivityComponent: AndroidInjector<ChatSupportActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChatSupportActivity>()

    @Module
    interface ActivityModule { }

    @Module
    abstract class FragmentBindingsModule { }
}
