package com.fennovo.taxi.client.utils.animationLoading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.utils.DimensionUtils

/**
 * Loading indicator the screens show while they wait for the server: an open ring that turns while
 * the view is visible. show() and hide() switch it between visible and gone.
 */
class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        View(context, attrs) {

    private val defaultSize = DimensionUtils.dpToPx(48, context)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = defaultSize / 10f
        color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
    private var startAngle = 0f

    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(defaultSize, widthMeasureSpec), resolveSize(defaultSize, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth
        canvas.drawArc(inset, inset, width - inset, height - inset, startAngle, 270f, false, paint)
        startAngle = (startAngle + 10f) % 360f
        if (visibility == VISIBLE) postInvalidateOnAnimation()
    }
}
