/*
 * Clickable span that is kept out of copies of its text, being a NoCopySpan.
 */
package com.fennovo.taxi.client.utils

import android.text.NoCopySpan
import android.text.style.ClickableSpan
import android.view.View

class NoCopyClickableSpan : ClickableSpan(), NoCopySpan {

    private lateinit var clickAction: () -> Unit

    override fun onClick(view: View) {
        // Until an action has been set, a click does nothing.
        if (::clickAction.isInitialized) clickAction()
    }
}
