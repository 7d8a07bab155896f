/*
 * Callbacks for an SMS code wait: message text received, or timeout.
 */
package com.fennovo.taxi.data.mobileservices.auth

interface OTPReceiveListener {
    fun onOtpReceived(sms: String)
    fun onOtpTimeout()
}
