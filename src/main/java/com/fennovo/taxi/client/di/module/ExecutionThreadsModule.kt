/*
 * Binds the domain layer's three execution-thread interfaces to client implementations. The
 * provider methods carry no scope, so Dagger builds a new RealmThread, UIThread or IOWorkThread
 * for each injection point that asks for one.
 */
package com.fennovo.taxi.client.di.module

import com.fennovo.taxi.client.executor.IOWorkThread
import com.fennovo.taxi.client.executor.RealmThread
import com.fennovo.taxi.client.executor.UIThread
import com.fennovo.taxi.domain.usecases.executor.RealmListenerThread
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import dagger.Module
import dagger.Provides

@Module
class ExecutionThreadsModule {

    @Provides
    fun provideRealmListenerThread(): RealmListenerThread = RealmThread()

    @Provides
    fun provideUIExecutionThread(): UIExecutionThread = UIThread()

    @Provides
    fun provideWorkExecutionThread(): WorkExecutionThread = IOWorkThread()
}
