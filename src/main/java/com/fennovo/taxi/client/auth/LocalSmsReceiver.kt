/*
 * Extracts a numeric one-time code from SMS messages delivered through the Play services SMS
 * Retriever and hands it to one OTPReceiveListener. startSmsRetriever starts Play services
 * listening, unregisterListener registers this object as a receiver for SMS_RETRIEVED_ACTION,
 * stopSmsRetriever unregisters it, and onReceive parses each broadcast.
 */
package com.fennovo.taxi.client.auth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.fennovo.taxi.data.mobileservices.auth.OTPReceiveListener
import com.fennovo.taxi.data.mobileservices.auth.SmsReceiver
import java.util.regex.Pattern

/**
 * Сервис с помощью SMS Retriever API
 * автоматически получает проверочный код из SMS-сообщения
 */
class LocalSmsReceiver(private val context: Context) : BroadcastReceiver(),
        SmsReceiver {

    /**
     * Cleared after one delivered code, so later messages are dropped until setOtpReceiveListener
     * is called again; a timeout leaves it set.
     */
    private var listener: OTPReceiveListener? = null

    override fun stopSmsRetriever() {
        // Android throws IllegalArgumentException here unless this receiver was first registered
        // through unregisterListener.
        context.unregisterReceiver(this)
    }

    override fun unregisterListener() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION)
        context.registerReceiver(this, intentFilter)
    }

    override fun setOtpReceiveListener(receiver: OTPReceiveListener) {
        listener = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val smsMessage = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // Takes the first run of three or more digits: in "Code 12, PIN 4821" the
                    // two-digit "12" is skipped and "4821" is sent; with no such run nothing is
                    // sent.
                    val matcher = Pattern.compile("\\d{3,}").matcher(smsMessage)
                    if (matcher.find())
                        listener?.let {
                            it.onOtpReceived(matcher.group(0))
                            listener = null
                        }
                }
                CommonStatusCodes.TIMEOUT -> listener?.onOtpTimeout()
            }
        }
    }

    override fun startSmsRetriever() {
        SmsRetriever.getClient(context).startSmsRetriever()
    }

    companion object
}
