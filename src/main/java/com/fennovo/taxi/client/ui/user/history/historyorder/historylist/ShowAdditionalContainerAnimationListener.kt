/*
 * Animation listener for an expand: it makes the container visible as the animation starts, so it
 * is shown while animating, and sets the arrow to the _180 drawable when the animation ends.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historylist

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

import com.fennovo.taxi.client.R

class ShowAdditionalContainerAnimationListener : Animation.AnimationListener {

    /**
     * Both must be set before the animation starts, because container is read in onAnimationStart
     * and imageView in onAnimationEnd.
     */
    lateinit var container: ViewGroup
    lateinit var imageView: ImageView

    override fun onAnimationStart(animation: Animation?) {
        container.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {
        imageView.setImageResource(R.drawable.ic_arrow_next_grey_180)

    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
