/*
 * Gives each execution thread type an RxJava Scheduler.
 */
package com.fennovo.taxi.domain.usecases.executor

import io.reactivex.Scheduler

interface Executor {
    val scheduler: Scheduler
}
