/*
 * Declares a Dagger Android subcomponent that injects ChatWithDriverFragment through its
 * AndroidInjector builder. The nested ChatWithDriverModule declares no bindings.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver.di

import com.fennovo.taxi.client.ui.main.order.chatwithdriver.ChatWithDriverFragment

import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ChatWithDriverFragmentComponent : AndroidInjector<ChatWithDriverFragment> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChatWithDriverFragment>()

    @dagger.Module
    interface ChatWithDriverModule

}
