/*
 * Drives the alert bottom sheet from the watched view's visibility. Showing expands it and
 * refreshes state only when the presenter reports it stale; hiding makes it hideable and hides it.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fennovo.taxi.client.helper.WatchedView

internal class RenderAlertVisibilityListener(
    private val behavior: BottomSheetBehavior<*>,
    private val fragment: OrderFragment
) : WatchedView.Listener {

    override fun onVisibilityChanged(visibility: Int, view: View) {
        if (visibility == View.VISIBLE) {
            with(behavior) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            if (!fragment.presenter.isStateActual()) {
                fragment.refreshState()
            }
            fragment.updateSheetVisibility(true)
            fragment.resetOrderLayout()
        } else {
            with(behavior) {
                // BottomSheetBehavior does not accept STATE_HIDDEN unless hideable, so the flag is
                // set first.
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }
}
