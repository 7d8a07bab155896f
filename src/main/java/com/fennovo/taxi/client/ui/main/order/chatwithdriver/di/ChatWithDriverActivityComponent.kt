/*
 * Declares a Dagger Android subcomponent that injects ChatWithDriverActivity through an
 * AndroidInjector builder. Its two nested modules, ActivityModule and FragmentBindingsModule,
 * declare no bindings here.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver.di

import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverActivity

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ChatWithDriverActivityComponent : AndroidInjector<ChatWithDriverActivity> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChatWithDriverActivity>()

    @dagger.Module
    interface ActivityModule

    @dagger.Module
    abstract class FragmentBindingsModule

}
