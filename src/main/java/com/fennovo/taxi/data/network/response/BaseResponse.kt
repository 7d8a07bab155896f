/*
 * Envelope fields inherited by the Response classes; absent keys leave code at 0 and message null.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName

open class BaseResponse {

    @SerializedName("success")
    var code: Int = 0
        private set
   @SerializedName("message")
    var message: String? = null
       private set

    companion object
}
