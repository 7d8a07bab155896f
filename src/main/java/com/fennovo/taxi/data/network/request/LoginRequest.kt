/*
 * Builds a login body from an auth id, an optional SMS code and an auth source, and in the
 * constructor derives a random stamp plus a SHA-1 checksum over that stamp and the auth id.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.utils.StringUtils
import java.util.Random

class LoginRequest(
    @SerializedName("auth_id")
    private val authId: String,
    @SerializedName("sms_code")
    private val smsCode: String?,
    @SerializedName("auth_source")
    private val authSource: String
) {

    @SerializedName("checksum")
    private var checkSum: String? = null

    @SerializedName("randomstamp")
    private var randomStamp: String? = null

    @SerializedName("deviceType")
    private val deviceType: String = "android"

    init {
        generateChecksum()
    }


    private fun generateChecksum() {
        // Example: if random is 7, the hashed source is 21_<authId>_14 and randomstamp is sent as
        // "7".
        val random = (Random().nextInt() % Integer.MAX_VALUE).toLong()
        val source = "${3 * random}_${authId}_${2 * random}"
        val checkSum = StringUtils.sha1Hex(source)

        randomStamp = random.toString()
        this.checkSum = checkSum
    }
}
