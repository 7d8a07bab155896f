/*
 * Converts dp to pixels and reads screen size, screen width in dp and status bar height from
 * display metrics and the window frame, all through companion functions.
 */
package com.fennovo.taxi.client.utils

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.TypedValue

class DimensionUtils {
    companion object {

        /**
         * A null context gives 0; for example, 16 dp at density 2.0 gives 32 px, and any fraction
         * is cut off by toInt.
         */
        fun dpToPx(
            dp: Int,
            context: Context?
        ) = (context?.resources?.displayMetrics
            ?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), it).toInt() } ?: 0)

        fun getScreenWidth(context: Context): Int {
            val metrics = context.resources.displayMetrics
            return metrics.widthPixels
        }

        fun getScreenHeight(context: Context): Int {
            val metrics = context.resources.displayMetrics
            // The height is raised by AndroidBug5497Workaround.getCutoutBottom(), so it can exceed
            // displayMetrics.heightPixels.
            return metrics.heightPixels + AndroidBug5497Workaround.getCutoutBottom()
        }

        /**
         * Uses the top edge of the decor view's visible display frame as the status bar height.
         */
        fun getStatusBarHeight(activity: Activity): Int {
            val rectangle = Rect()
            val window = activity.window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            return rectangle.top
        }

        /**
         * For example, 1080 px at density 2.625 gives about 411.4 dp.
         */
        fun getScreenWidthDp(context: Context): Float {
            val metrics = context.resources.displayMetrics
            return metrics.widthPixels / metrics.density
        }
    }
}
