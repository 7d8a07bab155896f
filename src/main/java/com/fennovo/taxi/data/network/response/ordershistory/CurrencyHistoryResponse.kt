/*
 * Holds the currency list that a response carries under its "result" key, alongside whatever
 * BaseResponse adds.
 */
package com.fennovo.taxi.data.network.response.ordershistory

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.order.CurrencyDTO

class CurrencyHistoryResponse(
    @SerializedName("result")
    val currencyList: List<CurrencyDTO>
) : BaseResponse()
