/*
 * Intercepts the back key before the input method sees it, so a back press made while the soft
 * keyboard is open runs actionOnBackPressed instead of only hiding the keyboard.
 */
package com.fennovo.taxi.client.ui.user.help.idea

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout

class IdeaLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var actionOnBackPressed: () -> Unit = {}

    var ideaActivity: Activity? = null

    override fun dispatchKeyEventPreIme(event: KeyEvent): Boolean {
        // Back is intercepted only while ideaActivity is set. The first ACTION_DOWN starts
        // tracking and is consumed, and only the matching uncanceled ACTION_UP fires the callback,
        // so repeats and canceled presses do nothing.
        ideaActivity?.let {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                keyDispatcherState?.let {
                    if (event.action == KeyEvent.ACTION_DOWN && event.repeatCount == 0) {
                        it.startTracking(event, this)
                        return true
                    } else if (event.action == KeyEvent.ACTION_UP && !event.isCanceled && it.isTracking(event)) {
                        actionOnBackPressed.invoke()
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEventPreIme(event)
    }
}
