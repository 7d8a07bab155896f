/*
 * Single Price under result; reading price throws when the response lacked one.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.price.Price

class SinglePriceResponse : BaseResponse() {
    @SerializedName("result")
    lateinit var price: Price
        private set
}
