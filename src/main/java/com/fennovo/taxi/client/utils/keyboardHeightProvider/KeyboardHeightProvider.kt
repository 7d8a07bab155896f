/*
 * Measures the soft keyboard's height by placing an invisible popup window over the activity,
 * letting the system resize that popup when the keyboard opens, and comparing its visible frame
 * with the screen height. Each layout pass of the popup's container runs updateKeyboardHeight,
 * which writes the result into KeyboardInfo and notifies the registered listeners when the height
 * changes. The host must call onResume once the activity's content view exists, which attaches the
 * layout listener and shows the popup, and onPause, which detaches the listener and dismisses the
 * popup.
 */
package com.fennovo.taxi.client.utils.keyboardHeightProvider

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.fennovo.taxi.client.R
import timber.log.Timber

/**
 * The keyboard information provider.
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {
    /**
     * Starts at -1 so that the first measurement, zero or above, differs from it and reaches the
     * listeners.
     */
    private var lastKeyboardHeight = -1
    private val resizeContainer: View
    private val listeners =
        ArrayList<KeyboardListener>()
    private var anchorView: View? = null

    // Kept so that onPause removes the same listener that onResume added.
    private val globalLayoutListener = createGlobalLayoutListener()

    /**
     * Width 0 keeps the popup out of sight, while MATCH_PARENT height and adjust-resize make its
     * window shrink to the keyboard's top edge; INPUT_METHOD_NEEDED lets the popup interact with
     * the input method so that this resize happens.
     */
    init {

        val view = View.inflate(activity, R.layout.popupwindow, null)
        contentView = view
        resizeContainer = contentView.findViewById(R.id.keyResizeContainer)

        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * Example: display height 2000 with an 80 px top cutout gives screenHeight 2080; a visible
     * frame bottom of 1280 gives keyboardHeight 800, visible 1, stored height 800, and listeners
     * notified unless the last value was 800. A bottom of 2080 gives 0, so visible becomes 0 and
     * the stored height keeps its last positive value.
     */
    private fun updateKeyboardHeight() {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        val rect = Rect()
        resizeContainer.getWindowVisibleDisplayFrame(rect)
        val orientation = activity.resources.configuration.orientation
        val screenHeight = size.y + getDisplayCutoutHeight()
        val keyboardHeight = screenHeight - rect.bottom
        KeyboardInfo.setKeyboardVisible(if (keyboardHeight > 0) 1 else 0)
        if (keyboardHeight > 0) {
            KeyboardInfo.setKeyboardHeight(keyboardHeight)
        }
        if (keyboardHeight != lastKeyboardHeight) {
            notifyListeners(keyboardHeight, orientation)
        }
        lastKeyboardHeight = keyboardHeight
    }

    /**
     * Adds up the heights of cutout rectangles touching the top edge, for example one rectangle
     * spanning 0 to 80 gives 80; returns 0 below API P, before insets are available, or when there
     * is no cutout.
     */
    private fun getDisplayCutoutHeight(): Int {
        val decorView = activity.window.decorView ?: return 0
        var cutoutHeight = 0
        val sdk = Build.VERSION.SDK_INT
        val insets = decorView.rootWindowInsets
        if (insets != null && sdk >= Build.VERSION_CODES.P) {
            val cutout = insets.displayCutout
            if (cutout != null) {
                val boundingRects = cutout.boundingRects
                for (rect in boundingRects) {
                    if (rect.top == 0) {
                        cutoutHeight += rect.bottom - rect.top
                    }
                }
            }
        }
        return cutoutHeight
    }

    private fun notifyListeners(keyboardHeight: Int, orientation: Int) {
        for (listener in listeners) {
            listener.onHeightChanged(keyboardHeight)
        }
    }

    fun addListener(listener: KeyboardListener) {
        listeners.add(listener)
    }

    /**
     * The post runs after the content view has been laid out; the window token check is needed
     * because showAtLocation requires an attached window, and isShowing stops a second show on
     * repeated resumes.
     */
    fun onResume() {
        Timber.d("onResume")
        anchorView = activity.findViewById(android.R.id.content)
        if (anchorView != null) {
            anchorView!!.post {
                resizeContainer.viewTreeObserver.addOnGlobalLayoutListener(
                    globalLayoutListener
                )
                if (!isShowing && anchorView != null && anchorView!!.windowToken != null) {
                    showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
    }

    /**
     * Must pair with onResume, otherwise the layout listener stays attached to a popup that is no
     * longer shown.
     */
    fun onPause() {
        Timber.d("onPause")
        resizeContainer.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        dismiss()
    }

    private fun createGlobalLayoutListener() = ViewTreeObserver.OnGlobalLayoutListener {
        updateKeyboardHeight()
    }

    fun removeListener(listener: KeyboardListener) {
        listeners.remove(listener)
    }

    /**
     * Receives the height in pixels, which is 0 when the keyboard is hidden.
     */
    interface KeyboardListener {
        fun onHeightChanged(height: Int)
    }
}
