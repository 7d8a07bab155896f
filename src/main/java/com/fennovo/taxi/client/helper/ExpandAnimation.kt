/*
 * Grows a view's layout height from zero toward initialHeight. On the last frame it switches to
 * WRAP_CONTENT so the view settles at its measured size; view and initialHeight must be set before
 * starting.
 */
package com.fennovo.taxi.client.helper

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation : Animation() {
    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation
    ) {
        // With initialHeight 300 at time 0.5, the height is 150 px.
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (initialHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true

    lateinit var view: View
    var initialHeight = 0
}
