/*
 * Gson envelope that adds the add-card status to the BaseResponse fields.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

class AddCardStatusResponse : BaseResponse() {
    /**
     * Stays null when the JSON has no result.
     */
    @SerializedName(value = "result")
    val addCardStatusDTO: AddCardStatusDTO? = null
}
