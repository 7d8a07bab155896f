/*
 * Extension helpers that reach into view internals: ViewPager2's inner RecyclerView, an EditText's
 * text layout, and click debouncing.
 */
package com.fennovo.taxi.client.utils

import android.graphics.Point
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.findCurrentViewHolder(position: Int): RecyclerView.ViewHolder? {
    // Returns null when no view holder is bound to that adapter position.
    val child = this.getChildAt(0)
    val recyclerView = child as RecyclerView
    return recyclerView.findViewHolderForAdapterPosition(position)
}

fun EditText.getCursorPoint(): Point {
    val cursorPosition = selectionStart
    val line = layout.getLineForOffset(cursorPosition)
    val baseline = layout.getLineBaseline(line)
    val ascent = layout.getLineAscent(line)
    val x = layout.getPrimaryHorizontal(cursorPosition)
    // Ascent is negative, so this gives the top of the cursor's line; layout is null until the
    // view has been laid out.
    val y = baseline + ascent
    return Point(x.toInt(), y)
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    val safeClickListener = SafeClickListener {
        onSafeClick(it)
    }
    setOnClickListener(safeClickListener)
}
