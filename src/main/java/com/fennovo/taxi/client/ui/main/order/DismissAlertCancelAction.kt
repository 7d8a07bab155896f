/*
 * When invoked, sets the watched view to GONE and then marks the alert closed through the
 * fragment's presenter.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import com.fennovo.taxi.client.helper.WatchedView

internal class DismissAlertCancelAction(
    private val view: WatchedView,
    private val fragment: OrderFragment
) : () -> Unit {

    override fun invoke() {
        view.setVisibilityAndNotify(View.GONE)
        fragment.presenter.setAlertClosed(true)
    }
}
