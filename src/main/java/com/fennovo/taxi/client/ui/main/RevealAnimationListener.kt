/*
 * Plays a circular reveal of MainActivity's rootLayout from a given centre point once the first
 * layout pass gives the view its size.
 */
package com.fennovo.taxi.client.ui.main

import android.animation.Animator
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.RelativeLayout

import com.fennovo.taxi.client.R

class RevealAnimationListener(var centerX: Int, var centerY: Int) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Must be set before the listener fires; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: MainActivity

    /**
     * Runs on a global layout pass, when rootLayout has its width and height; it removes itself
     * after starting the animation, so the reveal plays only once.
     */
    override fun onGlobalLayout() {
        activity.apply {
            // The end radius is 1.1 times the larger side, so the circle still covers the view
            // from any centre inside it; a 1080x1920 view gives 2112.
            val radius =
                (Math.max((findCachedView(R.id.rootLayout) as RelativeLayout).width, (findCachedView(R.id.rootLayout) as RelativeLayout).height) * 1.1).toFloat()
            val circularReveal: Animator = ViewAnimationUtils.createCircularReveal(
                findCachedView(R.id.rootLayout) as RelativeLayout,
                centerX,
                centerY,
                0f,
                radius
            )
            // The circle grows from radius 0 over 500ms and speeds up as it goes; the view is made
            // visible just before start so the reveal has something to show.
            val durationValue = 500L
            circularReveal.duration = durationValue
            circularReveal.interpolator = AccelerateInterpolator()
            (findCachedView(R.id.rootLayout) as RelativeLayout).visibility = View.VISIBLE
            circularReveal.start()
            (findCachedView(R.id.rootLayout) as RelativeLayout).viewTreeObserver.removeOnGlobalLayoutListener(this@RevealAnimationListener)
        }
    }
}
