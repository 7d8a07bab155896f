/*
 * No-argument action that hides the wrapped watched view by setting it GONE.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import com.fennovo.taxi.client.helper.WatchedView

internal class HideViewAction(private val view: WatchedView) : () -> Unit {
    override fun invoke() {
        view.setVisibilityAndNotify(View.GONE)
    }
}
