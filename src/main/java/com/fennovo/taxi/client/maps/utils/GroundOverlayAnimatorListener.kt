/*
 * Chains a position move onto another animator. When that animator ends, or is cancelled, since
 * cancel also fires onAnimationEnd, it animates groundOverlay from its current position to
 * finalPosition over duration ms. It uses Linear interpolation, which takes the shorter way around
 * in longitude. groundOverlay and finalPosition must be assigned before the end event, or the
 * lateinit access throws.
 */
package com.fennovo.taxi.client.maps.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.util.Property
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.LatLng

class GroundOverlayAnimatorListener : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        val linear = GoogleLatLngInterpolator.Linear()
        // The "position" name is resolved by reflection to GroundOverlay's getPosition and
        // setPosition.
        val property = Property.of(GroundOverlay::class.java, LatLng::class.java, "position")
        ObjectAnimator.ofObject(
            groundOverlay,
            property,
            object : TypeEvaluator<LatLng> {
                override fun evaluate(fraction: Float, startValue: LatLng, endValue: LatLng): LatLng {
                    return linear.interpolate(
                        fraction,
                        startValue,
                        endValue
                    )
                }
            },
            finalPosition
        ).apply {
            // The qualified this selects the listener's duration field, because inside apply a
            // bare duration refers to the animator's own property.
            this.duration = this@GroundOverlayAnimatorListener.duration
            this.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) = Unit

    lateinit var groundOverlay: GroundOverlay
    lateinit var finalPosition: LatLng
    var duration: Long = 0
}
