/*
 * Declares the callbacks a list adapter gets while a row is dragged and once the drag ends.
 */
package com.fennovo.taxi.client.ui.main.order.adapters.draganddrop

interface ItemTouchHelperAdapter {

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemMoveFinished(fromPosition: Int, toPosition: Int): Boolean
}
