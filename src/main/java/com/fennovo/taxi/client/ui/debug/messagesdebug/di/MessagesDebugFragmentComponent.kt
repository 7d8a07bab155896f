/*
 * Declares a Dagger subcomponent that injects MessagesDebugFragment through AndroidInjector; its
 * nested module declares no bindings, and its builder is the standard AndroidInjector.Builder.
 */
package com.fennovo.taxi.client.ui.debug.messagesdebug.di

import com.fennovo.taxi.client.ui.debug.messagesdebug.MessagesDebugFragment

import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface MessagesDebugFragmentComponent : AndroidInjector<MessagesDebugFragment> {

    @Module
    interface MessagesDebugModule

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MessagesDebugFragment>()
}
