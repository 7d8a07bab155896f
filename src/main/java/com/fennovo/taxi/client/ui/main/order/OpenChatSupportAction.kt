/*
 * Hides the watched view, then starts ChatSupportActivity from the fragment's activity;
 * requireActivity throws if the fragment is not attached at that moment.
 */
package com.fennovo.taxi.client.ui.main.order

import android.view.View
import com.fennovo.taxi.client.helper.WatchedView
import com.fennovo.taxi.client.ui.user.support.ChatSupportActivity
import org.jetbrains.anko.startActivity

internal class OpenChatSupportAction(
    private val view: WatchedView,
    private val fragment: OrderFragment
) : () -> Unit {
    override fun invoke() {
        view.setVisibilityAndNotify(View.GONE)
        fragment.requireActivity().startActivity<ChatSupportActivity>()
    }
}
