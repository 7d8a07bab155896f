/*
 * Search box layout that debounces typing into OnSearchListener callbacks. On each change the text
 * watcher cancels any pending timer and toggles the clear icon. After the change it schedules a
 * new one-shot Timer, provided the text reaches minLength and suppressSearch is off. That timer
 * reports the trimmed searchText once delayMillis pass without further edits. The listener
 * therefore runs on the Timer's background thread, not the UI thread.
 */
package com.fennovo.taxi.client.ui.base

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.fennovo.taxi.client.R
import java.util.Timer
import java.util.TimerTask

class SearchView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var listener: OnSearchListener? = null
    private var statusBarShowColor = 0
    /**
     * Starts at 0, which equals View.VISIBLE, so the clear icon shows for non-empty text unless
     * this is INVISIBLE.
     */
    private var visibility = 0
    private var delayMillis = 0
    /**
     * With the default of 0, every edit schedules a search, even one that clears the text.
     */
    private var minLength = 0
    private var suppressSearch = false
    private var timer: Timer? = null
    private fun setStatusBarShowColor(f: Int) {
        statusBarShowColor = f
    }

    val searchText: String
        get() {
            val text = findViewById<AppCompatEditText>(R.id.edtSearch).text.toString()
            // strip leading and trailing whitespace and control characters
            var startIndex = 0
            // Trims characters at or below a space from both ends, like String.trim. For example,
            // "  ab " gives startIndex 2 and endIndex 3, so the result is "ab". Empty or all-blank
            // text leaves startIndex past endIndex and yields an empty string.
            var endIndex = text.length - 1
            var startFound = false
            while (startIndex <= endIndex) {
                val index = if (!startFound) startIndex else endIndex
                val match = text[index] <= ' '
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    endIndex--
                }
            }
            return text.subSequence(startIndex, endIndex + 1).toString()
        }

    /**
     * Hides the clear, delete and search icons whatever the value of selected.
     */
    fun setPinSelected(selected: Boolean) {
        findViewById<AppCompatImageView>(R.id.iconPin).setSelected(selected)
        findViewById<AppCompatImageView>(R.id.iconClear).setVisibility(View.GONE)
        findViewById<View>(R.id.btnDeleteDestination).setVisibility(View.GONE)
        findViewById<AppCompatImageView>(R.id.iconSearch).setVisibility(View.GONE)
    }

    interface OnSearchListener {
        fun onSearch(text: CharSequence?)
    }

    inner class OnTextWatcherEdtSearch : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            try {
                // Cancelling here drops a search scheduled by an earlier keystroke, which is what
                // makes the scheduling debounce.
                if (timer != null) {
                    timer!!.cancel()
                }
                if (searchText.length == 0) {
                    findViewById<AppCompatImageView>(R.id.iconClear).setVisibility(View.GONE)
                } else if (visibility != View.INVISIBLE) {
                    findViewById<AppCompatImageView>(R.id.iconClear).setVisibility(View.VISIBLE)
                }
            } catch (e: Exception) {
                e.stackTrace
            }
        }

        override fun afterTextChanged(s: Editable) {
            if (suppressSearch) {
                return
            }
            if (s.length >= minLength) {
                // debounce: report the query once typing has paused
                timer = Timer()
                timer?.let { timerObj ->
                    timerObj.schedule(object : TimerTask() {
                        override fun run() {
                            // Cancels its own timer after the one run so that its thread ends.
                            timerObj.cancel()
                            if (listener != null) {
                                listener?.onSearch(searchText)
                            }
                        }
                    }, delayMillis.toLong())
                }
            }
        }
    }

    companion object
}
