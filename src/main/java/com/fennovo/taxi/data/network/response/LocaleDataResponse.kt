/*
 * Locale entries under result as LocaleDataRoom rows; stays null when the response has no result.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.model.room.LocaleDataRoom

class LocaleDataResponse : BaseResponse() {
    @SerializedName("result")
    var localeData: ArrayList<LocaleDataRoom>? = null
        private set
}
