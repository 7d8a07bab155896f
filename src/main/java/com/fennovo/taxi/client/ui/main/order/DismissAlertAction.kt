/*
 * Hides the watched alert view by setting it GONE, then tells the fragment's presenter the alert
 * is closed.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import com.fennovo.taxi.client.helper.WatchedView

internal class DismissAlertAction(
    private val view: WatchedView,
    private val fragment: OrderFragment
) : () -> Unit {

    override fun invoke() {
        view.setVisibilityAndNotify(View.GONE)
        fragment.presenter.setAlertClosed(true)
    }
}
