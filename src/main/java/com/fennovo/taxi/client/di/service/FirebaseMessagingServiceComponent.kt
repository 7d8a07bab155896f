/*
 * Dagger subcomponent that injects PushFirebaseMessagingService through the dagger.android
 * AndroidInjector pattern. Its Builder lets a parent component create it, and ServiceModule
 * provides this component's class as an unqualified Class<*> binding.
 */
package com.fennovo.taxi.client.di.service

import com.fennovo.taxi.client.messaging.PushFirebaseMessagingService
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import dagger.android.AndroidInjector

@Subcomponent
interface FirebaseMessagingServiceComponent : AndroidInjector<PushFirebaseMessagingService> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PushFirebaseMessagingService>()

    @Module
    interface TaxiPushListenerServiceModule

    @Module
    class ServiceModule {

        @Provides
        fun provideComponentClass(): Class<*> = FirebaseMessagingServiceComponent::class.java

    }
}
