/*
 * Lets a row's view holder ask its host to begin a drag.
 */
package com.fennovo.taxi.client.ui.main.order.adapters.draganddrop

import androidx.recyclerview.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
