/*
 * Exposes RxJava's shared IO scheduler as the domain WorkExecutionThread, reading Schedulers.io()
 * on every access.
 */
package com.fennovo.taxi.client.executor

import com.fennovo.taxi.domain.usecases.executor.WorkExecutionThread
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class IOWorkThread : WorkExecutionThread {
    override val scheduler: Scheduler get() = Schedulers.io()
}
