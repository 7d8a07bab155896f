/*
 * Gson envelope that lists payment cards under the result key.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

class PaymentCardsResponse : BaseResponse() {
    /**
     * Starts as an empty list, so a response without result yields no cards rather than null.
     */
    @SerializedName(value = "result")
    val result = arrayListOf<PaymentCardDTO>()
}
