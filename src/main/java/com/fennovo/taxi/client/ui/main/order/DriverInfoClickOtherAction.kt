/*
 * Adapts a no-argument action to a (View) -> Unit handler, discarding the view.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View

internal class DriverInfoClickOtherAction(private val action: () -> Unit) : (View) -> Unit {
    override fun invoke(view: View) {
        action()
    }
}
