/*
 * Hosts the driver chat by showing ChatWithDriverFragment in the container. It passes on the
 * call-button delay read from the intent's "_args" bundle.
 */
package com.fennovo.taxi.client.ui.main.order.chatwithdriver

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fennovo.taxi.client.R
import com.fennovo.taxi.client.ui.base.ActivityNavigator
import com.fennovo.taxi.client.ui.base.BaseActivity
import javax.inject.Inject

class ChatWithDriverActivity : BaseActivity() {

    @Inject
    lateinit var navigator: ActivityNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_with_driver)

        navigator.replaceFragmentWithArgs(
            R.id.container,
            ChatWithDriverFragment(),
            ChatWithDriverFragment.TAG,
            bundleOf(
                ChatWithDriverFragment.TIME_TO_UNLOCK_CALL_BUTTON
                    to intent?.getBundleExtra("_args")?.getLong(ChatWithDriverFragment.TIME_TO_UNLOCK_CALL_BUTTON)
            )
        )
    }

    companion object
}
