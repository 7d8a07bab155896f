/*
 * Activity hosting the support chat, which sets the support layout and places a new
 * ChatSupportFragment into rootContainer only on a fresh start.
 */
package com.fennovo.taxi.client.ui.user.support

import android.os.Bundle
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.BaseActivity
import com.fennovo.taxi.client.ui.user.support.chatsupport.ChatSupportFragment

class ChatSupportActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support_chat)

        // The fragment goes under the tag "ChatSupportFragment"; a restored one is kept.
        if (savedInstanceState == null) {
            // After recreation the fragment manager has already restored the fragment, so
            // replacing it here would discard the restored one and its state.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.rootContainer, ChatSupportFragment.newInstance(), "ChatSupportFragment")
                .commit()
        }
    }

}
