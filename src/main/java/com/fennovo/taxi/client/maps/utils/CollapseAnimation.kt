/*
 * Shrinks a view's layout height linearly from initialHeight to zero and sets it GONE on the final
 * frame; view and initialHeight must be set before the animation starts.
 */
package com.fennovo.taxi.client.maps.utils

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // For example, initialHeight 120 at time 0.5 gives 120 - 60 = 60 px.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true

    lateinit var view: View

    var initialHeight = 0

}
