/*
 * Country list under result; reading countries throws if the response had no result.
 */
package com.fennovo.taxi.data.network.response

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.Country

class CountryResponse : BaseResponse() {
    @SerializedName("result")
    lateinit var countries: List<Country>
        private set
}
