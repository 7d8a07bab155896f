/*
 * Lets a FrameLayout be dragged sideways by its left margin, between a shown position (margin 0)
 * and a hidden one (margin width − marginView), then snaps it into place with an animation.
 * onTouchEvent checks ACTION_DOWN against touchToSlideViews, moves the frame with each ACTION_MOVE
 * through setLeftLayout, and on release or cancel stores marginOnRelease and calls slideToState.
 * SlideAnimation moves the margin from marginOnRelease to the target edge, and its end handler
 * sets shown from the final margin. StateListener gets progress as a fraction that is 1 when shown
 * and 0 when hidden.
 */
package com.fennovo.taxi.client.ui.custom;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public class SlidableFrameLayout extends FrameLayout {

	/**
	 * Changes the layout margin directly in each frame instead of using a view transform, so the
	 * layout's real position moves along with the slide.
	 */
	private class SlideAnimation extends Animation implements Animation.AnimationListener
	{
		private boolean opening;

		public SlideAnimation(boolean opening)
		{
			setAnimationListener(this);
			this.opening = opening;
		}

		@Override
		public boolean willChangeBounds()
		{
			return true;
		}

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t)
		{
			if (!this.opening) {
				// When closing, time is inverted so it runs from 1 down to 0, which makes
				// marginOnRelease * t shrink to 0.
				interpolatedTime = 1f - interpolatedTime;
			}
			// Skips the first frame in both directions, where the margin would still equal
			// marginOnRelease.
			if ((this.opening && interpolatedTime == 0f) || (!this.opening && interpolatedTime == 1f)) {
				return;
			}
			int newLeftMargin;
			if(opening) {
				float maxMagrinView = width - marginView;
				float lengthToAnimate = maxMagrinView - marginOnRelease;

				// With width 1000, marginView 100 and marginOnRelease 300, t = 0.5 gives 300 + 0.5
				// * 600 = 600.
				float newMarginView = marginOnRelease + (interpolatedTime * lengthToAnimate);
				newLeftMargin = (int) newMarginView;
			} else {
				newLeftMargin = (int) (marginOnRelease * interpolatedTime);
			}
			if (stateListener != null) {
				// A margin of 0 gives 1 and a margin of width − marginView gives 0; a margin of
				// 600 of 900 gives about 0.33.
				float percent = 1 - (float) newLeftMargin / ((float) width - (float) marginView);
				Timber.d("percent: " + percent);
				stateListener.onSlide(percent, shown);
			}
			setLeftLayout(newLeftMargin);
		}

		@Override
		public void initialize(int width, int height, int parentWidth, int parentHeight)
		{
			super.initialize(width, height, parentWidth, parentHeight);
		}

		@Override
		public void onAnimationEnd(Animation animation)
		{
			animating = false;
			// A final margin under 10 px counts as shown, so a closing run that ends at 0 sets
			// shown to true.
			shown = (getFrameLayoutParams().leftMargin < 10);
			Log.d("SlidableFrameLayout", "isShown = " + shown);
			if (stateListener != null) {
				stateListener.onShownChanged(shown);
			}
		}

		@Override
		public void onAnimationRepeat(Animation animation)
		{

		}

		@Override
		public void onAnimationStart(Animation animation)
		{

		}
	}

	private void slideToState(boolean toRight)
	{
		animateSlide(toRight, true);
	}

	private void animateSlide(boolean toRight, boolean smooth)
	{
		float total = width - marginView;
		// The fraction of the full travel that is still left, for example (900 − 300) / 900 ≈ 0.67
		// when opening from 300, which gives about 166 ms.
		float percent = (toRight ? (total - marginOnRelease) : marginOnRelease) / total;

		Animation slideAnimation = new SlideAnimation(toRight);
		slideAnimation.setDuration(smooth ? (long) (250f * percent) : 0);

		startAnimation(slideAnimation);
		animating = true;
	}

	public interface StateListener
	{
		public void onSlide(float percent, boolean wasShown);

		public void onShownChanged(boolean isShown);
	}

	protected boolean animating;
	protected List touchToSlideViews;
	protected boolean touchEnabled;
	protected float touchStartX;
	protected int startMargin;
	protected boolean shown;
	protected int width;
	/**
	 * Pixels that stay visible at the left edge of the frame when it is hidden.
	 */
	protected int marginView;
	protected float lastRawX;
	/**
	 * Direction of the latest move step; it picks the target when a drag is released.
	 */
	protected boolean draggingRight;
	/**
	 * Stays true until the finger moves more than 15 px from where it went down.
	 */
	protected boolean tapPending;
	protected StateListener stateListener;
	/**
	 * Margin at release; it is the start point of SlideAnimation and sets the length of its
	 * duration.
	 */
	protected float marginOnRelease;

	private boolean isTouchInside(View v, float x, float y)
	{
		// For a view at left 0, the hit area is the strip from the display width minus the view
		// width out to the right edge.
		if (v.getLeft() == 0) {
			Display display = ((WindowManager) v.getContext().getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			int width = size.x;
			int margin = width - v.getWidth();
			return y >= v.getTop() && y <= v.getBottom() && x >= margin;
		}
		Log.d("ololo", "x = " + x + " y = " + y + " t = " + v.getTop() + " b = " + v.getBottom() + " l = " + v.getLeft()
				+ " r = " + v.getRight());
		return y >= v.getTop() && y <= v.getBottom() && x >= v.getLeft() && x <= v.getRight();
	}

	private FrameLayout.LayoutParams getFrameLayoutParams()
	{
		// Assumes the layout params are FrameLayout.LayoutParams; any other type throws
		// ClassCastException.
		return (LayoutParams) getLayoutParams();
	}

	// Shifts the layout horizontally by moving both margins together
	final void setLeftLayout(int value)
	{
		FrameLayout.LayoutParams params = getFrameLayoutParams();

		params.leftMargin = value;
		// A negative right margin that matches the left margin keeps the frame at full width while
		// it is offset.
		params.rightMargin = -value;

		requestLayout();
	}

	public int getMarginView()
	{
		return marginView;
	}

	public List<View> getTouchToSlideViews()
	{
		return Collections.unmodifiableList(touchToSlideViews);
	}

	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Cached for all margin math; it stays 0 until the first measure pass.
		width = MeasureSpec.getSize(widthMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		float x = event.getRawX();
		// Raw screen X drives the drag so that moving the view does not change the readings, while
		// local x and y are used for the hit test.
		float rawX = x;
		x = event.getX();
		float y = event.getY();
		switch (event.getAction()) {
			default:
				break;
			case MotionEvent.ACTION_DOWN:
				tapPending = true;
				touchEnabled = false;
				// A null or empty list lets a touch anywhere start a drag.
				if (touchToSlideViews != null && touchToSlideViews.size() != 0) {
					Iterator it = touchToSlideViews.iterator();
					do {
						if (!it.hasNext()) {
							break;
						}
						if (isTouchInside((View) it.next(), x, y)) {
							touchEnabled = true;
							break;
						}
					} while (true);
				} else {
					touchEnabled = true;
				}
				if (!touchEnabled) {
					return false;
				}
				// -1 means no earlier move, so the first move does not set a direction.
				lastRawX = -1f;
				touchStartX = rawX;
				startMargin = getFrameLayoutParams().leftMargin;
				return true;
			case MotionEvent.ACTION_CANCEL:
				if (touchEnabled) {
					marginOnRelease = getFrameLayoutParams().leftMargin;
					// A cancel with no drag flips the state; after a drag it follows the last
					// direction.
					slideToState(tapPending ? !shown : draggingRight);
				}
				return true;

			case MotionEvent.ACTION_UP:
				if (!touchEnabled) {
					return false;
				}
				marginOnRelease = getFrameLayoutParams().leftMargin;
				if (tapPending) {
					slideToState(shown);
				} else {
					slideToState(draggingRight);
				}
				return true;
			case MotionEvent.ACTION_MOVE:
				if (!touchEnabled) {
					return false;
				}
				if (lastRawX != -1f) {
					draggingRight = lastRawX < rawX;
				}
				int deltaX = (int) (rawX - touchStartX);
				// A 15 px dead zone keeps small jitter from turning a tap into a drag.
				if (deltaX > 15 || deltaX < -15) {
					tapPending = false;
				}
				int newMargin = startMargin + deltaX;
				// Clamped to 0 through width − marginView; with startMargin 800, deltaX 300 and a
				// limit of 900, the margin becomes 900.
				if (newMargin < 0) {
					newMargin = 0;
				} else if (newMargin > width - marginView) {
					newMargin = width - marginView;
				}
				float percent = 1 - (float) newMargin / ((float) width - (float) marginView);
				if (stateListener != null && !tapPending) {
					stateListener.onSlide(percent, shown);
				}
				setLeftLayout(newMargin);
				lastRawX = rawX;
				return true;
		}
		return true;
	}

	public void setMarginView(int marginView)
	{
		this.marginView = marginView;
	}

	public void setStateListener(StateListener listener)
	{
		stateListener = listener;
	}

	public SlidableFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	static class InitialSlideListener
		implements ViewTreeObserver.OnGlobalLayoutListener
	{

		public void onGlobalLayout()
		{
			// On the first global layout this moves the frame to the hidden position, and the
			// caller must set layout before registering it.
			layout.setLeftLayout(layout.width - layout.marginView);
			// Removing the listener makes the first slide happen only once and not on every layout
			// pass.
			layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		}

		SlidableFrameLayout layout;
	}
}
