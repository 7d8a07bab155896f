/*
 * Resizes the driver-info popup each time it becomes visible; hidden transitions are ignored. It
 * takes the bottom edge of the last content block that has to show, chosen by order status and
 * details, and adds medium padding. The inner NestedScrollView gets a fixed height only when that
 * edge passes 90% of screen height, and otherwise wraps its content.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.helper.WatchedView
import com.fennovo.taxi.client.utils.DimensionUtils
import com.fennovo.taxi.domain.model.enums.OrderStatus
import com.fennovo.taxi.domain.model.order.Order
import org.jetbrains.anko.bottomPadding

internal class DriverInfoPopupListener(private val order: Order) : WatchedView.Listener {

    override fun onVisibilityChanged(visibility: Int, view: View) {
        if (visibility == View.VISIBLE) {
            val aroundPadding = view.resources.getDimensionPixelSize(R.dimen.padding_medium)
            // SEAT_CONFIRMED uses the order-data block's bottom when details exist, else the
            // chosen-coordinates list's bottom; other statuses use clInfo. If the view is missing,
            // the marker is the full screen height, which always exceeds the 90% cap.
            val marker = when (order.status) {
                OrderStatus.SEAT_CONFIRMED -> {
                    if (!order.orderDetails.isEmpty()) {
                        view.findViewById<LinearLayout>(R.id.llOrderData)?.bottom
                    } else {
                        view.findViewById<RecyclerView>(R.id.rvChosenCoordinates)?.bottom
                    }
                }

                else -> view.findViewById<FrameLayout>(R.id.clInfo)?.bottom
            }?.plus(aroundPadding) ?: DimensionUtils.getScreenHeight(view.context)

            // Cap the scroll view so the popup takes at most 90% of the screen
            view.findViewById<NestedScrollView>(R.id.nestedScrollView)?.apply {
                layoutParams = (this.layoutParams as? ConstraintLayout.LayoutParams)?.also {
                    it.height =
                        when {
                            // Example: screen 2000 px gives a cap of 1800; a marker of 1900 with
                            // the scroll view's top at 300 gives 1800 - 300 = 1500 px, while a
                            // marker of 1700 keeps WRAP_CONTENT.
                            marker > DimensionUtils.getScreenHeight(view.context) * 0.9 -> {
                                val newHeight =
                                    DimensionUtils.getScreenHeight(view.context) * 0.9 -
                                            (view.findViewById<NestedScrollView>(R.id.nestedScrollView)?.top ?: 0)
                                newHeight.toInt()
                            }

                            else -> ConstraintLayout.LayoutParams.WRAP_CONTENT
                        }
                }
            }

            view.findViewById<NestedScrollView>(R.id.nestedScrollView)?.requestLayout()
            // This cast is unchecked, so the popup's parent must be a CoordinatorLayout or this
            // throws; bottom padding of 40 dp is converted to pixels for the device density.
            view.layoutParams = (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                view.bottomPadding = DimensionUtils.dpToPx(40, view.context)
            }
            view.requestLayout()
        }
    }
}
