/*
 * Wraps an animation backend behind one small API. Each public method forwards to the Impl passed
 * to the constructor. Listener registration wraps caller listeners in Impl's argument-free proxy
 * interfaces, so every callback hands the caller this wrapper rather than the backend's own
 * animator. A caller gets an instance through a Creator, sets an int or float from/to pair,
 * duration, interpolator and listeners, then starts it and reads getAnimatedValue or
 * getAnimatedFraction inside update callbacks. AnimatorListenerAdapter gives empty callbacks so a
 * listener overrides only the events it needs.
 */
package com.fennovo.taxi.client.ui.custom.tablayout;

import android.view.animation.Interpolator;

class ValueAnimatorCompat {
    /**
     * Backend that every call forwards to; it is final, so one wrapper always drives the same
     * Impl.
     */
    private final Impl mImpl;

    ValueAnimatorCompat(Impl impl) {
        mImpl = impl;
    }

    public boolean isRunning() {
        return mImpl.isRunning();
    }

    public void start() {
        mImpl.start();
    }

    public void cancel() {
        mImpl.cancel();
    }

    public void setDuration(int duration) {
        mImpl.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        mImpl.setInterpolator(interpolator);
    }

    public void addUpdateListener(final AnimatorUpdateListener listener) {
        if (listener != null) {
            // The proxy captures the caller's listener and substitutes this wrapper as the source,
            // because the backend reports updates without an animator argument.
            mImpl.addUpdateListener(new Impl.AnimatorUpdateListenerProxy() {
                @Override
                public void onAnimationUpdate() {
                    listener.onAnimationUpdate(ValueAnimatorCompat.this);
                }
            });
        } else {
            // A null listener is passed through unwrapped, and what happens then is up to the
            // Impl.
            mImpl.addUpdateListener(null);
        }
    }

    public void addListener(final AnimatorListener listener) {
        if (listener != null) {
            mImpl.addListener(new Impl.AnimatorListenerProxy() {
                @Override
                public void onAnimationStart() {
                    listener.onAnimationStart(ValueAnimatorCompat.this);
                }

                @Override
                public void onAnimationEnd() {
                    listener.onAnimationEnd(ValueAnimatorCompat.this);
                }
                @Override
                public void onAnimationCancel() {
                    listener.onAnimationCancel(ValueAnimatorCompat.this);
                }
            });
        } else {
            mImpl.addListener(null);
        }
    }

    public void setIntValues(int from, int to) {
        mImpl.setIntValues(from, to);
    }

    /**
     * Call this only after setIntValues. The backend in ViewUtils casts the current value to
     * Integer, so after setFloatValues this throws ClassCastException.
     */
    public int getAnimatedValue() {
        return mImpl.getAnimatedValue();
    }

    public void setFloatValues(float from, float to) {
        mImpl.setFloatValues(from, to);
    }

    public float getAnimatedFraction() {
        return mImpl.getAnimatedFraction();
    }

    public long getDuration() {
        return mImpl.getDuration();
    }

    /**
     * Lets callers obtain an animator without naming its backend; ViewUtils holds the instance in
     * use.
     */
    interface Creator {
        ValueAnimatorCompat create();
    }

    /**
     * Backend contract; its proxies take no animator argument so that the wrapper can report
     * itself as the source.
     */
    static abstract class Impl {
        interface AnimatorListenerProxy {
            void onAnimationStart();

            void onAnimationEnd();

            void onAnimationCancel();
        }

        interface AnimatorUpdateListenerProxy {
            void onAnimationUpdate();
        }

        abstract boolean isRunning();

        abstract float getAnimatedFraction();

        abstract int getAnimatedValue();

        abstract void start();

        abstract void cancel();

        abstract void setDuration(int duration);

        abstract long getDuration();

        abstract void setInterpolator(Interpolator interpolator);

        abstract void addUpdateListener(AnimatorUpdateListenerProxy animatorUpdateListener);

        abstract void addListener(AnimatorListenerProxy animatorListener);

        abstract void setIntValues(int from, int to);

        abstract void setFloatValues(float from, float to);
    }

    interface AnimatorUpdateListener {
        void onAnimationUpdate(ValueAnimatorCompat animator);
    }

    interface AnimatorListener {
        void onAnimationStart(ValueAnimatorCompat animation);

        void onAnimationEnd(ValueAnimatorCompat animation);

        void onAnimationCancel(ValueAnimatorCompat animation);
    }

    static class AnimatorListenerAdapter implements AnimatorListener {
        @Override
        public void onAnimationStart(ValueAnimatorCompat animation) {
        }

        @Override
        public void onAnimationEnd(ValueAnimatorCompat animation) {
        }

        @Override
        public void onAnimationCancel(ValueAnimatorCompat animation) {
        }
    }
}
