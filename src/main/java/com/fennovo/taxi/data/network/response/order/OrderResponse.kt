/*
 * Gson target whose result key fills order; order stays null when that key is absent.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

class OrderResponse : BaseResponse() {

    @SerializedName("result")
    val order : OrderDTO? = null

}
