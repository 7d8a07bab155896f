/*
 * Gson envelope for paying a cashless order. It maps result directly onto the domain model
 * PaymentCardRequestInfo instead of a DTO.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.PaymentCardRequestInfo

class PaymentForCashlessOrderResponse : BaseResponse() {
    /**
     * Stays null when the JSON has no result.
     */
    @SerializedName(value = "result")
    val paymentCardRequestInfo: PaymentCardRequestInfo? = null
}
