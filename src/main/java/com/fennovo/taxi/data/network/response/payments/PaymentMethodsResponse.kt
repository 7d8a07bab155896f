/*
 * Gson envelope that holds the payment methods under the result key.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

class PaymentMethodsResponse : BaseResponse() {
    /**
     * Stays null, not empty, when result is missing, unlike the card list in PaymentCardsResponse.
     */
    @SerializedName(value = "result")
    val paymentMethods: ArrayList<PaymentMethodDTO>? = null
}
