/*
 * Relays a broadcast whose action is ADDRESS_SENT_SUCCESSFULLY to the activity passed to
 * setActivity by calling its showAddressSentSuccessfully. Before setActivity is called, and for
 * any other action, nothing happens.
 */
package com.fennovo.taxi.client.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.fennovo.taxi.client.ui.base.BaseActivity

class AddressSentSuccessfullyReceiver : BroadcastReceiver() {
    private var activity: BaseActivity? = null
    
    fun setActivity(activity: BaseActivity) {
        this.activity = activity
    }
    
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BROADCAST_ADDRESS_SENT_SUCCESSFULLY) {
            activity?.showAddressSentSuccessfully()
        }
    }
    
    companion object {
        const val BROADCAST_ADDRESS_SENT_SUCCESSFULLY = "ADDRESS_SENT_SUCCESSFULLY"
    }
}
