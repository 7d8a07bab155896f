/*
 * Click listener that drops clicks coming within debounceInterval milliseconds of the last
 * accepted click and passes all other clicks to the given action.
 */
package com.fennovo.taxi.client.utils

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var debounceInterval: Int = 1000, private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval) return

        lastClickTime = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }

}
