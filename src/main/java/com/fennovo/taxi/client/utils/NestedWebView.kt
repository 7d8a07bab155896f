/*
 * Makes a WebView act as a nested scrolling child, so a parent can take vertical drags both before
 * and after the page scrolls. Every NestedScrollingChild call is passed to a single
 * NestedScrollingChildHelper. onTouchEvent copies each event and shifts it by the accumulated
 * nested offset. On a move it offers the drag to the parent first, then to the WebView, then
 * reports the remainder back to the parent.
 */
package com.fennovo.taxi.client.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.MotionEventCompat
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper

@Suppress("unused", "KotlinAccessorMethodConvention")
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    /**
     * The last raw y of the touch, corrected when the view moves in the window, used to compute dy
     * between moves.
     */
    private var lastTouchY = 0

    /**
     * Output arrays reused by the helper on every move; index 1 holds the y value.
     */
    private val mScrollOffset = IntArray(2)
    private val mScrollConsumed = IntArray(2)
    /**
     * The total y the view has moved in the window during this gesture; reset on ACTION_DOWN and
     * added to each event so the WebView sees steady coordinates.
     */
    private var mNestedYOffset = 0

    private val scrollingHelper: NestedScrollingChildHelper =
        NestedScrollingChildHelper(this)

    init {
        // Goes through the overridden setter into the helper; this works because scrollingHelper
        // is declared, and so initialized, above this block.
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?
    ) = scrollingHelper.dispatchNestedScroll(
        dxConsumed,
        dyConsumed,
        dxUnconsumed,
        dyUnconsumed,
        offsetInWindow
    )

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?
    ) = scrollingHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean
    ) = scrollingHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float) =
        scrollingHelper.dispatchNestedPreFling(velocityX, velocityY)

    override fun hasNestedScrollingParent() = scrollingHelper.hasNestedScrollingParent()

    override fun isNestedScrollingEnabled() = scrollingHelper.isNestedScrollingEnabled()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Works on a copy so that offsetLocation does not change the caller's event; the copy is
        // recycled before returning.
        val event = MotionEvent.obtain(event)
        val action = MotionEventCompat.getActionMasked(event)

        if (action == MotionEvent.ACTION_DOWN) {
            mNestedYOffset = 0
        }

        // Read before the offset is applied, so dy is computed from raw coordinates.
        val eventY = event.y.toInt()
        event.offsetLocation(0f, mNestedYOffset.toFloat())

        var result = false

        when (action) {
            MotionEvent.ACTION_DOWN -> {
                result = super.onTouchEvent(event)
                lastTouchY = eventY
                // Looks for a parent that accepts vertical nested scrolls; the later dispatch
                // calls do nothing if none is found.
                startNestedScroll(SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // A positive dy means the finger moved up; for example, lastTouchY 500 and eventY
                // 480 give dy 20.
                var dy = lastTouchY - eventY
                lastTouchY = eventY

                // start NestedPreScroll
                if (dispatchNestedPreScroll(0, dy, mScrollConsumed, mScrollOffset)) {
                    // For example, if the parent consumes 15 of a dy of 20, then 5 remain for the
                    // WebView and the following nested scroll.
                    dy -= mScrollConsumed[1]
                    lastTouchY = eventY - mScrollOffset[1]
                    event.offsetLocation(0f, (-mScrollOffset[1]).toFloat())
                    mNestedYOffset += mScrollOffset[1]
                }
                // End NestedPreScroll

                result = super.onTouchEvent(event)

                // start NestedScroll
                if (dispatchNestedScroll(0, mScrollOffset[1], 0, dy, mScrollOffset)) {
                    // If the parent moved the view during the nested scroll, the event, the offset
                    // and lastTouchY are shifted by that amount, so the next move does not count
                    // the view's own motion as a drag.
                    event.offsetLocation(0f, mScrollOffset[1].toFloat())
                    mNestedYOffset += mScrollOffset[1]
                    lastTouchY -= mScrollOffset[1]
                }
                // End NestedScroll
            }
            // Stops the nested scroll on both release and cancel, so the parent does not keep
            // waiting for more scroll input.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                result = super.onTouchEvent(event)
                stopNestedScroll()
            }
        }

        event.recycle()
        return result
    }

    // Nested Scroll implements
    override fun setNestedScrollingEnabled(enabled: Boolean) =
        scrollingHelper.setNestedScrollingEnabled(enabled)

    override fun startNestedScroll(axes: Int) = scrollingHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = scrollingHelper.stopNestedScroll()

}
