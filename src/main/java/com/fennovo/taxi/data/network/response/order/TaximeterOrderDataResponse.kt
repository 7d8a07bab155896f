/*
 * Wraps the TaximeterOrderData parsed from a response's result key and compares instances by that
 * value alone, without calling the BaseResponse equals.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.order.TaximeterOrderData

class TaximeterOrderDataResponse : BaseResponse() {

    /**
     * Being lateinit, this property throws UninitializedPropertyAccessException if read before
     * Gson sets it, so equals, hashCode and toString all throw on such an instance.
     */
    @SerializedName("result")
    private lateinit var taximeterOrderData: TaximeterOrderData

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TaximeterOrderDataResponse) return false

        if (taximeterOrderData != other.taximeterOrderData) return false

        return true
    }

    override fun hashCode(): Int {
        return taximeterOrderData.hashCode()
    }

    override fun toString(): String {
        return "TaximeterOrderDataResponse(taximeterOrderData=$taximeterOrderData)"
    }


}
