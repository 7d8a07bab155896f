package com.fennovo.taxi.client.di.module

import com.fennovo.taxi.client.executor.IOWorkThread
import com.fennovo.taxi.client.executor.RealmThread
import com.fennovo.taxi.client.executor.UIThread
import com.fennovo.taxi.domain.usecases.executor.RealmListenerThread
import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import dagger.Module

@Module
class ExecutionThreadsModule {

    /**
     * Each call returns a new instance; nothing here caches or shares it.
     */
    fun provideRealmListenerThread(): RealmListenerThread = RealmThread()

    fun provideUIExecutionThread(): UIExecutionThread = UIThread()

    fun provideWorkExecutionThread(): WorkExecutionThread = IOWorkThread()
}
