/*
 * Sets a button's text at inflation by passing the string from the styleable's first attribute
 * through StringUtils.getLocalizedString.
 */
package com.fennovo.taxi.client.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.utils.StringUtils

class LocaleButton : AppCompatButton {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyLocalizedText(context, attrs)
    }

    private fun applyLocalizedText(context: Context, attrs: AttributeSet) {

        val a = context.obtainStyledAttributes(attrs, R.styleable.LocaleButton)
        val n = a.indexCount
        for (i in 0 until n) {
            val attr = a.getIndex(i)
            when (attr) {
                // localized text attribute
                0 -> {
                    // In the layout editor this attribute is skipped, so previews never call the
                    // localizer.
                    if (isInEditMode) {
                        continue
                    }
                    // A failed lookup is only logged and leaves the inflated text in place; a
                    // missing value goes on as an empty string.
                    try {
                        val text = a.getString(attr) ?: ""
                        setText(StringUtils.getLocalizedString(text))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
        // Recycled once after the loop, so the typed array must not be read after this.
        a.recycle()

    }



}
