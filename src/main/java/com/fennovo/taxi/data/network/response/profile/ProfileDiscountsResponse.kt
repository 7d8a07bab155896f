/*
 * Carries profile discounts from "result"; the property stays null when the reply omits that key.
 */
package com.fennovo.taxi.data.network.response.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.profile.ProfileDiscounts

class ProfileDiscountsResponse : BaseResponse() {
    @SerializedName("result")
    var result: ProfileDiscounts? = null
        private set
}
