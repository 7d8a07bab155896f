/*
 * Sets an edit field's hint at inflation by passing the string from the styleable's first
 * attribute through StringUtils.getLocalizedString.
 */
package com.fennovo.taxi.client.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.utils.StringUtils

class LocaleEditTextView : AppCompatEditText {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyLocalizedHint(context, attrs)
    }

    private fun applyLocalizedHint(context: Context, attrs: AttributeSet) {

        val a = context.obtainStyledAttributes(attrs, R.styleable.LocaleEditTextView)
        val n = a.indexCount
        for (i in 0 until n) {
            val attr = a.getIndex(i)
            when (attr) {
                // localized hint attribute
                0 -> {
                    // In the layout editor this attribute is skipped, so previews never call the
                    // localizer.
                    if (isInEditMode) {
                        continue
                    }
                    // A failed lookup is only logged and leaves the inflated hint in place; a
                    // missing value goes on as an empty string.
                    try {
                        val text = a.getString(attr) ?: ""
                        hint = StringUtils.getLocalizedString(text)
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }

                }
            }
        }
        // Recycled once after the loop, so the typed array must not be read after this.
        a.recycle()

    }



}
