/*
 * Localizes a text view at inflation, passing the styleable's first attribute into the text and
 * its second into the hint through StringUtils.getLocalizedString. Each attribute is handled on
 * its own, so one failed lookup does not stop the other.
 */
package com.fennovo.taxi.client.ui.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.utils.StringUtils

class LocaleTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyLocalizedAttributes(context, attrs)
    }

    private fun applyLocalizedAttributes(context: Context, attrs: AttributeSet) {

        val a = context.obtainStyledAttributes(attrs, R.styleable.LocaleTextView)
        val n = a.indexCount
        for (i in 0 until n) {
            val attr = a.getIndex(i)
            when (attr) {
                // localized text attribute
                0 -> {
                    // The attribute is skipped in the layout editor, so previews never call the
                    // localizer.
                    if (isInEditMode) {
                        continue
                    }
                    // An exception is only logged, and a missing value goes on as an empty string.
                    try {
                        val text = a.getString(attr) ?: ""
                        setText(StringUtils.getLocalizedString(text))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // localized hint attribute
                1 -> {
                    // The hint is skipped in the editor as well.
                    if (isInEditMode) {
                        continue
                    }
                    try {
                        val text = a.getString(attr) ?: ""
                        setHint(StringUtils.getLocalizedString(text))
                    } catch (t: Exception) {
                        t.printStackTrace()
                    }

                }
            }
        }
        // Recycled once after both attributes are read, so the typed array must not be used after
        // this.
        a.recycle()

    }
    

}
