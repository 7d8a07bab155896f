/*
 * Click handler that ignores the clicked View and runs the wrapped action.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View

internal class DriverInfoClickAction(private val action: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
    }
}
