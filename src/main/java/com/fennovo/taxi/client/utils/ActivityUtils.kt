/*
 * Extension helpers that compare the activity's content view with the window's visible display
 * frame. They read the status bar height and the visible height, estimate whether the soft
 * keyboard is open, and show the keyboard for an EditText.
 */
package com.fennovo.taxi.client.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.FragmentActivity

fun Activity.getContentView() : View = findViewById(android.R.id.content)

fun Activity.getStatusBarHeight() : Int {
    val r = Rect()
    getContentView().getWindowVisibleDisplayFrame(r)
    // The top of the visible frame is taken as the status bar height.
    return r.top
}

fun Activity.getVisibleHeight() : Int {
    val r = Rect()
    getContentView().getWindowVisibleDisplayFrame(r)
    return r.height()
}

fun Activity.isKeyboardOpen() : Boolean {
    val contentHeight = getContentView().height
    // For example, with a content height of 1920 and a visible height of 1100, the gap is 820.
    // That is more than DimensionUtils.dpToPx(50, this), so the keyboard counts as open.
    return contentHeight - getVisibleHeight() > DimensionUtils.dpToPx(50, this)
}

fun FragmentActivity.showKeyboard(editText: EditText) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // The field takes focus first, because the input method shows only for the focused view.
    editText.requestFocus()
    imm.showSoftInput(editText, 0)
}
