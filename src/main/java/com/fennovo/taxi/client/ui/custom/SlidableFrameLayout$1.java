package com.fennovo.taxi.client.ui.custom;

import android.view.ViewTreeObserver;

class SlidableFrameLayout$1
	implements ViewTreeObserver.OnGlobalLayoutListener
{

	public void onGlobalLayout()
	{
		// Starts fully slid right once layout is known, then unregisters so this runs only once.
		layout.setLeftLayout(layout.width - layout.marginView);
		layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
	}

	SlidableFrameLayout layout;
}
