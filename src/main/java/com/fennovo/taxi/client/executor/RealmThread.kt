package com.fennovo.taxi.client.executor

import android.os.HandlerThread
import com.fennovo.taxi.domain.usecases.executor.RealmListenerThread

class RealmThread : RealmListenerThread {

    /**
     * A HandlerThread only gets its Looper after start is called.
     */
    private val handlerThread = HandlerThread("RealmThread")

}
