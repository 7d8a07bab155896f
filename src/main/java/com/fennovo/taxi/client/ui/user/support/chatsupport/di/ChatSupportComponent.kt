/*
 * Dagger subcomponent that injects ChatSupportFragment through dagger-android's AndroidInjector
 * builder. Its nested SupportChatAdapterModule declares no bindings and is not listed as a module
 * of the subcomponent.
 */
package com.fennovo.taxi.client.ui.user.support.chatsupport.di

import com.fennovo.taxi.client.ui.user.support.chatsupport.ChatSupportFragment
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface ChatSupportComponent : AndroidInjector<ChatSupportFragment> {
    @Module
    interface SupportChatAdapterModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChatSupportFragment>()
}
