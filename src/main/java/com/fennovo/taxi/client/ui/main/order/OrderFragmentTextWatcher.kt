/*
 * Reacts to edits in the flight-number field. It enables the OK button only while the field holds
 * non-blank text. It also shrinks the sheet's NestedScrollView when the handle area is at least as
 * tall as the space left on screen. Only onTextChanged does work.
 */
package com.fennovo.taxi.client.ui.main.order

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.custom.LocaleButton
import com.fennovo.taxi.client.utils.getVisibleHeight

internal class OrderFragmentTextWatcher(
    private val root: View,
    private val fragment: OrderFragment,
    private val headerOffset: Int,
    private val container: View,
    private val extraHeight: Int
) :
    TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            root.findViewById<LocaleButton>(R.id.btnOk).isEnabled =
                !root.findViewById<AppCompatEditText>(R.id.inputFlightNumber).text.isNullOrBlank()

            // A detached fragment counts as visible height 0.
            val visibleHeight = (fragment.activity?.getVisibleHeight() ?: 0) - headerOffset
            val mainContent = container.findViewById<NestedScrollView>(R.id.nestedScrollView)
            // Example: visible 1600, headerOffset 100, scroll top 200 and extraHeight 50 give 1600
            // - 100 - 200 + 50 = 1350.
            val newHeight = visibleHeight - mainContent.top + extraHeight
            val currentHeight = container.findViewById<ConstraintLayout>(R.id.clHandle).height

            // Limit the scroll view's height to the space left on screen
            if (currentHeight >= newHeight) {
                mainContent.layoutParams =
                    (mainContent.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = newHeight
                    }
                mainContent.requestLayout()
            }
        }
    }
