/*
 * Reads the ObjectRef at click time, so later reassignments of its element take effect.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import kotlin.jvm.internal.Ref

internal class InvokeActionListener(private val action: Ref.ObjectRef<() -> Unit>) : (View) -> Unit {
    override fun invoke(view: View) {
        action.element()
    }
}
