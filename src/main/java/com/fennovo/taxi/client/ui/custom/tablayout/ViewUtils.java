/*
 * Supplies ValueAnimatorCompat instances backed by the platform ValueAnimator. createAnimator asks
 * the static creator, which wraps a fresh ValueAnimatorCompatImplHoneycombMr1 on every call, so
 * callers never share animator state. That nested Impl forwards each call to its own ValueAnimator
 * and turns platform callbacks into the argument-free proxy calls that ValueAnimatorCompat
 * expects. ViewUtilsImpl and its two implementations declare no methods.
 */
package com.fennovo.taxi.client.ui.custom.tablayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.view.animation.Interpolator;

class ViewUtils {
    static final ValueAnimatorCompat.Creator creator = new ValueAnimatorCompat.Creator() {
        @Override
        public ValueAnimatorCompat create() {
            return new ValueAnimatorCompat(new ValueAnimatorCompatImplHoneycombMr1());
        }
    };
    private static final ViewUtilsImpl impl = new ViewUtilsImplLollipop();

    private interface ViewUtilsImpl {
    }

    private static class ViewUtilsImplBase implements ViewUtilsImpl {
    }

    /**
     * TargetApi only tells lint that this class targets API 21 and up; it adds no runtime version
     * check.
     */
    @TargetApi(21)
    private static class ViewUtilsImplLollipop implements ViewUtilsImpl {
    }

    static class ValueAnimatorCompatImplHoneycombMr1 extends ValueAnimatorCompat.Impl {
        /**
         * One platform animator per Impl, created along with it and never replaced.
         */
        final ValueAnimator mValueAnimator = new ValueAnimator();

        @Override
        public boolean isRunning() {
            return this.mValueAnimator.isRunning();
        }

        @Override
        public float getAnimatedFraction() {
            return this.mValueAnimator.getAnimatedFraction();
        }

        @Override
        public int getAnimatedValue() {
            // Unboxes the platform's Object value. This is valid only for int values, since float
            // values box to Float and this cast would throw.
            return ((Integer) this.mValueAnimator.getAnimatedValue()).intValue();
        }

        @Override
        public void start() {
            this.mValueAnimator.start();
        }

        @Override
        public void cancel() {
            this.mValueAnimator.cancel();
        }

        @Override
        public void setDuration(int duration) {
            // Widened to the long milliseconds the platform takes; a negative value makes the
            // platform throw IllegalArgumentException.
            this.mValueAnimator.setDuration((long) duration);
        }

        @Override
        public long getDuration() {
            return this.mValueAnimator.getDuration();
        }

        @Override
        public void setInterpolator(Interpolator interpolator) {
            this.mValueAnimator.setInterpolator(interpolator);
        }

        @Override
        public void addUpdateListener(final AnimatorUpdateListenerProxy updateListenerProxy) {
            // Each call adds another platform listener without removing the earlier ones.
            this.mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    updateListenerProxy.onAnimationUpdate();
                }
            });
        }

        @Override
        public void addListener(final AnimatorListenerProxy listener) {
            this.mValueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    listener.onAnimationStart();
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    listener.onAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    listener.onAnimationCancel();
                }
            });
        }

        @Override
        public void setIntValues(int from, int to) {
            // The two-element array sets the start and end values; for example, setIntValues(0,
            // 120) animates ints from 0 to 120.
            this.mValueAnimator.setIntValues(new int[]{from, to});
        }

        @Override
        public void setFloatValues(float from, float to) {
            this.mValueAnimator.setFloatValues(new float[]{from, to});
        }
    }

    /**
     * Returns a new, unstarted animator on each call.
     */
    static ValueAnimatorCompat createAnimator() {
        return creator.create();
    }
}
