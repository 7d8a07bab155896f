package com.fennovo.taxi.client.executor

import android.os.HandlerThread
import com.fennovo.taxi.domain.usecases.executor.RealmListenerThread
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

class RealmThread : RealmListenerThread {

    /**
     * A HandlerThread only gets its Looper after start is called.
     */
    private val handlerThread = HandlerThread("RealmThread")

    /**
     * Runs work on the looper of the handler thread, which starts on first use.
     */
    override val scheduler: Scheduler by lazy {
        handlerThread.start()
        AndroidSchedulers.from(handlerThread.looper)
    }
}
