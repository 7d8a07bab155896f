/*
 * Stand-in for UploadService 4.x (net.gotev:uploadservice, not served by the registry): an observer of every upload of
 * the app, registered from its creation until unregister().
 */
package net.gotev.uploadservice.observer.request

import android.app.Application
import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

class GlobalRequestObserver(private val application: Application, private val delegate: RequestObserverDelegate) {

    init {
        observers += this
    }

    fun unregister() {
        observers -= this
    }

    internal companion object {

        private val observers = CopyOnWriteArrayList<GlobalRequestObserver>()
        private val mainThread = Handler(Looper.getMainLooper())

        /** Calls the callback on the main thread for each observer registered by then. */
        fun dispatch(callback: RequestObserverDelegate.(Application) -> Unit) {
            mainThread.post { observers.forEach { it.delegate.callback(it.application) } }
        }
    }
}
