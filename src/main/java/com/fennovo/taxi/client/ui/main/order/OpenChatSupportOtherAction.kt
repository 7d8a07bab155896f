/*
 * Closes the watched view (GONE) and launches ChatSupportActivity through Anko's startActivity;
 * the fragment must be attached when this runs.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import com.fennovo.taxi.client.helper.WatchedView
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity
import org.jetbrains.anko.startActivity

internal class OpenChatSupportOtherAction(
    private val view: WatchedView,
    private val fragment: OrderFragment
) : () -> Unit {
    override fun invoke() {
        view.setVisibilityAndNotify(View.GONE)
        fragment.requireActivity().startActivity<ChatSupportActivity>()
    }
}
