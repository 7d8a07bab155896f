/*
 * Stand-in for IndefinitePagerIndicator (com.rbrooks.indefinitepagerindicator, not served by the registry): a row of
 * dots for the pages of the attached ViewPager2, the current page's dot filled, at most five dots around it.
 */
package com.rbrooks.indefinitepagerindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class IndefinitePagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        View(context, attrs) {

    private val radius = 3 * resources.displayMetrics.density
    private val spacing = 4 * radius
    private val maxDots = 5
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager2? = null

    fun attachToViewPager2(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        viewPager.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = requestLayout()
        })
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val dots = minOf(pageCount(), maxDots)
        setMeasuredDimension(resolveSize((dots * spacing).toInt(), widthMeasureSpec),
                resolveSize((spacing).toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val count = pageCount()
        val current = viewPager?.currentItem ?: 0
        val dots = minOf(count, maxDots)
        // The window of dots follows the current page once it passes the middle dot.
        val first = (current - maxDots / 2).coerceIn(0, maxOf(count - maxDots, 0))
        val left = (width - dots * spacing) / 2 + spacing / 2
        for (i in 0 until dots) {
            paint.color = if (first + i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(left + i * spacing, height / 2f, radius, paint)
        }
    }

    private fun pageCount() = viewPager?.adapter?.itemCount ?: 0
}
