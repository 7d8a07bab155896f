/*
 * Process-wide holder for the last keyboard state written by KeyboardHeightProvider; both fields
 * hold -1 until the first measurement.
 */
package com.fennovo.taxi.client.utils.keyboardHeightProvider

object KeyboardInfo {
    private var keyboardHeight = -1
    private var keyboardVisible = -1

    fun setKeyboardHeight(keyboardHeight: Int) {
        KeyboardInfo.keyboardHeight = keyboardHeight
    }

    fun setKeyboardVisible(keyboardVisible: Int) {
        KeyboardInfo.keyboardVisible = keyboardVisible
    }
}
