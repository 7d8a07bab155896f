/*
 * Span that draws text at a fixed dp size and raises it so its glyph tops line up with those of
 * the surrounding text, measuring the sample "1A" before and after the resize.
 */
package com.fennovo.taxi.client.utils

import android.content.Context
import android.graphics.Rect
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TopAlignAbsoluteSpan(
    private var size: Int,
    private var context: Context
) : MetricAffectingSpan() {
    override fun updateDrawState(ds: TextPaint) {
        val bounds = Rect()
        val text = "1A"
        ds.getTextBounds(text, 0, 2, bounds)

        val top = bounds.top - bounds.bottom


        ds.textSize = DimensionUtils.dpToPx(size, context).toFloat()

        ds.getTextBounds(text, 0, 2, bounds)

        val newHeight = bounds.bottom - bounds.top


        // Adds the new height minus the old one: 20 px text beside 30 px text gets -10, which
        // raises it by 10 px.
        ds.baselineShift += top + newHeight
    }

    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }
}
