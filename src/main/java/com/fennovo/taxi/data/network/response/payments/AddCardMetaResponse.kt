/*
 * Gson envelope that adds add-card meta info to the BaseResponse fields.
 */
package com.fennovo.taxi.data.network.response.payments

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

class AddCardMetaResponse : BaseResponse() {
    /**
     * Stays null when the JSON has no result.
     */
    @SerializedName(value = "result")
    val addCardMetaInfoDTO: AddCardMetaInfoDTO? = null
}
