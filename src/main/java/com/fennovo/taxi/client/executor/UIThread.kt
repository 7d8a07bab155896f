/*
 * Exposes the Android main-thread scheduler as the domain UIExecutionThread, so work observed on
 * it runs on the UI looper.
 */
package com.fennovo.taxi.client.executor

import com.fennovo.taxi.domain.usecases.executor.UIExecutionThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class UIThread : UIExecutionThread {
    override val scheduler: Scheduler get() = AndroidSchedulers.mainThread()
}
