/*
 * Bridges a Kotlin (View) -> Unit function to Android's View.OnClickListener interface.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View

internal class ViewClickListener(private val function: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        function(view)
    }
}
