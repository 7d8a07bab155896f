/*
 * Lets RecyclerView rows be reordered by vertical drag only, passing each step to an
 * ItemTouchHelperAdapter and reporting the finished move once the row is released. onMove records
 * the positions and forwards them. ItemTouchHelper calls clearView when the dragged view settles;
 * clearView reports the recorded positions through onItemMoveFinished and resets both fields to
 * -1.
 */
package com.fennovo.taxi.client.ui.main.order.adapters.draganddrop

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ItemTouchHelperCallback(private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    private var dragFromPosition = -1
    private var dragToPosition = -1

    override fun isItemViewSwipeEnabled(): Boolean {
        return false
    }

    /**
     * A long press does not start a drag; drags begin only when code calls
     * ItemTouchHelper.startDrag.
     */
    override fun isLongPressDragEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        // No swipe directions are given, so rows cannot be swiped away.
        return ItemTouchHelper.Callback.makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean {
        // These are overwritten on every step, so after a row crosses several others they hold
        // only the last step, e.g. 3 to 4 for a drag from 2 to 4.
        dragFromPosition = viewHolder.adapterPosition
        dragToPosition = target.adapterPosition
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Both fields are -1 when no onMove ran, such as a row released in place, so no finished
        // move is reported.
        if (dragFromPosition != -1 || dragToPosition != -1) {
            adapter.onItemMoveFinished(dragFromPosition, dragToPosition)
        }
        dragFromPosition = -1
        dragToPosition = -1
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //Ignore
    }
}
