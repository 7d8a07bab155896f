/*
 * Keeps the alert bottom sheet from being hideable once it settles collapsed, expanded or half
 * expanded. When the sheet reaches hidden, it sets the watched view GONE and has the fragment
 * update sheet visibility, reset the status bar and handle the hidden alert.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fennovo.taxi.client.helper.WatchedView

internal class RenderAlertSheetCallback(
    private val view: WatchedView,
    private val fragment: OrderFragment,
    private val behavior: BottomSheetBehavior<*>
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED -> behavior.isHideable = false

            BottomSheetBehavior.STATE_HIDDEN -> {
                // this.view is the watched view field; the parameter named view shadows it.
                this.view.setVisibilityAndNotify(View.GONE)
                fragment.updateSheetVisibility(false)
                fragment.resetStatusBar()
                fragment.onAlertHidden()
            }

            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                behavior.isHideable = false
            }

            else -> {}
        }
    }

    override fun onSlide(view: View, slideOffset: Float) = Unit
}
