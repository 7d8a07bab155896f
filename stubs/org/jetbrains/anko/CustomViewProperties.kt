/*
 * Stand-in for Anko commons 0.10 (org.jetbrains.anko:anko-commons, not served by the registry): the view properties
 * the client sets.
 */
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)
