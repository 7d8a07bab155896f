/*
 * Swaps the watched view for the drag panel: it hides the view, shows flDragPanel and records on
 * the presenter that the panel is not hidden; requireView throws without a view.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import android.widget.FrameLayout
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.helper.WatchedView

internal class ShowPanelAction(
    private val view: WatchedView,
    private val fragment: OrderFragment
) : () -> Unit {

    override fun invoke() {
        view.setVisibilityAndNotify(View.GONE)
        fragment.requireView().findViewById<FrameLayout>(R.id.flDragPanel).visibility = View.VISIBLE
        fragment.presenter.setDragPanelHidden(false)
    }
}
