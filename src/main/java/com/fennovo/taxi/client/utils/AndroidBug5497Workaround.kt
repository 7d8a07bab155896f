/*
 * install wraps the first child of the activity's content frame. The instance is kept alive only
 * by the listeners it registers on that view, so install must run after setContentView. On every
 * global layout pass, resizeContent works only while a fragment tagged "EditProfileFragment" is
 * present and the visible frame height has changed. It then sets the child's layout height to fit
 * either the area above the keyboard or the screen minus the navigation offset. The attach
 * listener stores the display cutout's bottom in a companion field that all instances share, and
 * getBottomOffset subtracts it.
 */
package com.fennovo.taxi.client.utils

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fennovo.taxi.client.R

/**
 * Resizes the activity's content view to follow the visible display frame
 * (e.g. when the keyboard is shown) while the edit profile screen is open.
 */
class AndroidBug5497Workaround private constructor(private val activity: Activity) {

    private val contentView: View
    private val contentLayoutParams: FrameLayout.LayoutParams

    /**
     * Starts at 0, so the first qualifying layout pass always resizes.
     */
    private var lastVisibleHeight = 0

    private var screenHeight = 0

    companion object {

        /**
         * Shared by all instances, and keeps its last value when no cutout is reported.
         */
        private var cutoutBottom = 0

        fun install(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }

        fun getCutoutBottom() = cutoutBottom
        fun setCutoutBottom(_cutoutBottom: Int) {
            cutoutBottom = _cutoutBottom
        }
    }

    init {
        contentView = activity.findViewById<FrameLayout>(android.R.id.content)
            .getChildAt(0)
        // The listener runs on later layout passes, after init has assigned contentLayoutParams.
        contentView.viewTreeObserver.addOnGlobalLayoutListener { resizeContent() }
        // The cast holds because the child's parent is the content FrameLayout.
        contentLayoutParams = contentView.layoutParams as FrameLayout.LayoutParams
        registerAttachListener()
    }

    private fun registerAttachListener() {
        contentView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                // rootWindowInsets and displayCutout need API 28. displayCutout is null when there
                // is no cutout, and only the first bounding rect is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val insets = contentView.rootWindowInsets
                    insets.displayCutout?.let { 
                        setCutoutBottom(it.boundingRects[0].bottom)
                    }
                }
            }

            override fun onViewDetachedFromWindow(view: View) {
                // Do nothing
            }
        })
    }

    private fun getVisibleFrameHeight(): Int {
        val r = Rect()
        contentView.getWindowVisibleDisplayFrame(r)
        return r.bottom - r.top
    }

    private fun getScreenSize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val size = Point()
        display.getSize(size)
        return size
    }

    /**
     * For example, a vertical offset of 126 and a cutout bottom of 80 give 46.
     */
    private fun getBottomOffset() = computeOffset(activity).y - getCutoutBottom()

    private fun computeOffset(context: Context): Point {
        val s = getScreenSize(context)
        val r = getRealScreenSize(context)
        // For example, an app size of 1080x1794 and a real size of 1080x1920 give (1080, 126). A
        // narrower app width means a side navigation bar, which gives no vertical offset.
        return when {
            s.x < r.x -> Point(0, 0)
            s.y < r.y -> Point(s.x, r.y - s.y)
            else -> Point(0, 0)
        }
    }

    private fun getRealScreenSize(context: Context): Point {
        val r = Point(0, 0)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        display.getRealSize(r)
        return r
    }

    private fun getStatusBarHeight(): Int {
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return r.top
    }

    private fun resizeContent() {

        screenHeight = getScreenSize(activity).y

        if (activity is AppCompatActivity) {
            // Without this fragment, the layout params keep whatever height was last set.
            if (activity.supportFragmentManager.findFragmentByTag("EditProfileFragment") != null) {
                val visibleHeight = getVisibleFrameHeight()

                //avoid useless relayouts
                if (visibleHeight != lastVisibleHeight) {
                    val height = contentView.rootView.height
                    val diff = height - visibleHeight
                    val autocompleteTextView = contentView.rootView.findViewById<TextView>(R.id.autoCompleteAddress)
                    // For example, with a root height of 1920 and a visible height of 1000, the
                    // diff of 920 is more than 480. If the autocomplete is focused and empty, the
                    // height becomes 1000 plus the status bar top. Otherwise it becomes 1920 minus
                    // the bottom offset.
                    if (diff > height / 4
                            && autocompleteTextView != null
                            && autocompleteTextView.text.toString() == ""
                            && autocompleteTextView.isFocused
                    ) {
                        contentLayoutParams.height = height - diff + getStatusBarHeight()
                    } else {
                        contentLayoutParams.height = height - getBottomOffset()
                    }
                    // The new height in the layout params takes effect only after this layout
                    // request.
                    contentView.requestLayout()
                    lastVisibleHeight = visibleHeight
                }
            }
        }
    }
}
