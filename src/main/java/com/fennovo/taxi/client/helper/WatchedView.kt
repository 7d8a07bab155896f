/*
 * Wraps a view so an optional listener hears about visibility changes: setVisibilityAndNotify
 * applies the visibility at once and posts the notification through View.postDelayed 100 ms later.
 */
package com.fennovo.taxi.client.helper

import android.view.View

class WatchedView(v: View) {
    private var listener: Listener? = null
    private val view: View = v

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setVisibilityAndNotify(visibility: Int) {
        this.view.visibility = visibility
        this.view.postDelayed({ notifyListener(visibility) }, 100)
    }

    private fun notifyListener(visibility: Int) {
        // The listener is read when the delayed post runs, so whichever listener is set at that
        // moment is the one notified.
        listener?.onVisibilityChanged(visibility, view)
    }

    interface Listener {
        fun onVisibilityChanged(visibility: Int, view: View)
    }
}
