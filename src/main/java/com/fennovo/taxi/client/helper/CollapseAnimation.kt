/*
 * Shrinks a view's layout height linearly from initialHeight to zero, then sets it GONE on the
 * final frame instead of applying a zero height; view and initialHeight must be set before
 * starting.
 */
package com.fennovo.taxi.client.helper

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With initialHeight 200 at time 0.25, the height is 200 - 50 = 150 px.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true

    lateinit var view: View
    var initialHeight = 0
}
