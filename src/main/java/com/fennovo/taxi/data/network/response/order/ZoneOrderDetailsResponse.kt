/*
 * Carries the OrderDetailDTO list from a response's result key, in array order, or null when the
 * key is absent.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

import java.util.ArrayList

class ZoneOrderDetailsResponse : BaseResponse() {

    @SerializedName("result")
    val wrapper: ArrayList<OrderDetailDTO>? = null

}
