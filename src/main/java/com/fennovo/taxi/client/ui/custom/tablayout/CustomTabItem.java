/*
 * A custom view that holds a tab's text, icon and layout resource id in package-private fields,
 * which other classes in this package can set and read.
 */
package com.fennovo.taxi.client.ui.custom.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class CustomTabItem extends View {
    CharSequence text;
    Drawable icon;
    int customLayoutResId;

    public CustomTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
