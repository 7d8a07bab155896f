/*
 * Starts and stops SMS retrieval and reports results to the set OTPReceiveListener.
 */
package com.fennovo.taxi.data.mobileservices.auth

interface SmsReceiver {
    fun startSmsRetriever()
    fun setOtpReceiveListener(listener: OTPReceiveListener)
    fun unregisterListener()
    fun stopSmsRetriever()
}
