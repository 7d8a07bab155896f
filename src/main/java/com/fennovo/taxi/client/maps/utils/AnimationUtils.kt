/*
 * Animates a map marker in two stages: a ValueAnimator first rotates it to finalRotation, and when
 * that ends an ObjectAnimator moves its position to finalPosition using Linear interpolation. The
 * rotation time is subtracted from rotateDurationMillis, so both stages share one time budget.
 * Every started animator is appended to the companion's shared animators list, which getAnimators
 * exposes and nothing here clears. SimpleAnimationListener and AnimationCallBack turn a view
 * Animation's end event into a single completion callback.
 */
package com.fennovo.taxi.client.maps.utils

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.util.Property
import android.view.animation.Animation
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

class AnimationUtils {

    interface AnimationCallBack {
        fun onAnimationComplete()
    }

    /**
     * callBack must be assigned before the animation ends, or the lateinit access throws.
     */
    class SimpleAnimationListener : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) = Unit

        override fun onAnimationRepeat(animation: Animation?) = Unit

        override fun onAnimationEnd(animation: Animation?) {
            callBack.onAnimationComplete()
        }

        lateinit var callBack: AnimationCallBack
    }

    companion object {

        /**
         * Returns the live list rather than a copy, so callers see every animator added and can
         * change the list.
         */
        fun getAnimators() = animators

        private val animators: ArrayList<ValueAnimator> = arrayListOf()

        /**
         * animatedValue is a Float because the animator is built with ofFloat.
         */
        private fun updateMarkerRotation(marker: Marker, animation: ValueAnimator) =
            marker.setRotation(animation.animatedValue as Float)

        private fun interpolateLatLng(
            linear: GoogleLatLngInterpolator.Linear,
            fraction: Float,
            startValue: LatLng,
            endValue: LatLng
        ) = linear.interpolate(fraction, startValue, endValue)

        fun animateMarker(
            marker: Marker, finalPosition: LatLng, finalRotation: Float,
            rotateDurationMillis: Long
        ) {
            // Rotation takes 1000 ms per full turn; it is skipped when it would use up the whole duration
            var rotationDuration = (Math.abs(finalRotation - marker.rotation) * 1000L / 360).toLong()
            // For a 90° turn the rotation takes 250 ms: with rotateDurationMillis 1000 the move
            // gets 750 ms, but with 200 the rotation drops to 0 ms and the move gets all 200.
            if (rotateDurationMillis <= rotationDuration) {
                rotationDuration = 0L
            }
            val duration = rotateDurationMillis - rotationDuration
            ValueAnimator.ofFloat(marker.rotation, finalRotation).apply {
                addUpdateListener { animation -> updateMarkerRotation(marker, animation) }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    // The move starts only when rotation ends. Cancelling the rotation also fires
                    // onAnimationEnd, so the move still runs.
                    override fun onAnimationEnd(animation: Animator) {
                        val linear = GoogleLatLngInterpolator.Linear()
                        // Property.of resolves Marker's getPosition and setPosition by reflection
                        // from the name "position".
                        val property =
                            Property.of(Marker::class.java, LatLng::class.java, "position")
                        // Given only an end value, ObjectAnimator reads the starting position from
                        // the marker when it starts.
                        ObjectAnimator.ofObject(
                            marker,
                            property,
                            object : TypeEvaluator<LatLng> {
                                override fun evaluate(
                                    fraction: Float,
                                    startValue: LatLng,
                                    endValue: LatLng
                                ): LatLng {
                                    return interpolateLatLng(
                                        linear,
                                        fraction,
                                        startValue,
                                        endValue
                                    )
                                }
                            },
                            finalPosition
                        ).apply {
                            // duration goes negative only when rotateDurationMillis itself is
                            // negative, and it is clamped to 0 here.
                            this.duration = if (duration < 0L) 0 else duration
                            this.start()
                            animators.add(this)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) = Unit
                })
                // A zero duration makes the marker snap to finalRotation, and the move begins
                // almost at once.
                this.duration = rotationDuration
                this.start()
                animators.add(this)
            }
        }
    }
}
