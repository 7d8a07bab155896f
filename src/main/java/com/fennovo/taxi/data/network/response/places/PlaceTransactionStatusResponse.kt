/*
 * Reply whose JSON result object Gson maps to a TransactionStatusDTO; the field stays null when
 * that key is absent.
 */
package com.fennovo.taxi.data.network.response.places

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.TransactionStatusDTO

class PlaceTransactionStatusResponse : BaseResponse() {

    @SerializedName("result")
    val transactionStatusDTO: TransactionStatusDTO? = null
}
