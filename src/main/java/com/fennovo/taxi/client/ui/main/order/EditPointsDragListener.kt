/*
 * When the adapter asks, this starts an ItemTouchHelper drag for the given point row, then tracks
 * a drag_and_drop_point event through the fragment's presenter.
 */
package com.fennovo.taxi.client.ui.main.order

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fennovo.taxi.client.ui.main.order.adapters.draganddrop.OnStartDragListener

internal class EditPointsDragListener(
    private val helper: ItemTouchHelper,
    private val fragment: OrderFragment
) : OnStartDragListener {

    override fun onStartDrag(holder: RecyclerView.ViewHolder) {
        helper.startDrag(holder)
        fragment.presenter.trackEvent("drag_and_drop_point")
    }
}
