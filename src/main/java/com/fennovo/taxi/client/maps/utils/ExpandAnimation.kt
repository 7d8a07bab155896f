/*
 * Grows a view's height from zero to initialHeight, then sets WRAP_CONTENT on the last frame so
 * the final size comes from measuring; view and initialHeight must be set before starting.
 */
package com.fennovo.taxi.client.maps.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * [Animation] used for setting view's height
 * */
class ExpandAnimation : Animation() {

    override fun applyTransformation(
        interpolatedTime: Float,
        t: Transformation
    ) {
        // With initialHeight 400 at time 0.25, the height is 100 px.
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
            else (initialHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true

    lateinit var view: View

    var initialHeight = 0

}
