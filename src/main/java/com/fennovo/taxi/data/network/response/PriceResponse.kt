/*
 * List of Price options under result, or null when the response has none.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.price.Price

class PriceResponse : BaseResponse() {
    @SerializedName("result")
    var priceResponse: List<Price>? = null
        private set
}
