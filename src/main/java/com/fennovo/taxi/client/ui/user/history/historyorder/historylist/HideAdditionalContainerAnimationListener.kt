/*
 * Animation listener that finishes a collapse: when the animation ends it swaps the arrow icon and
 * sets the container to GONE, which removes it from layout.
 */
package com.fennovo.taxi.client.ui.user.history.historyorder.historylist

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import com.fennovo.taxi.client.R

class HideAdditionalContainerAnimationListener : Animation.AnimationListener {

    /**
     * Both fields must be assigned before the animation ends, or onAnimationEnd throws
     * UninitializedPropertyAccessException.
     */
    lateinit var container: View
    lateinit var imageView: ImageView

    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        imageView.setImageResource(R.drawable.ic_arrow_next_grey)
        container.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
