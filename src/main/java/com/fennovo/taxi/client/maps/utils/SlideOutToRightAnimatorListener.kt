/*
 * When the animator ends, including after a cancel, hides and disables view while keeping its
 * layout space; view must be assigned first.
 */
package com.fennovo.taxi.client.maps.utils

import android.animation.Animator
import android.view.View

class SlideOutToRightAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
        view.isEnabled = false
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit

    lateinit var view: View
}
