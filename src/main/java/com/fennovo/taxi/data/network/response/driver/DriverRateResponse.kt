/*
 * Gson reads the body's "result" field into a private lateinit rate model, alongside the fields
 * inherited from BaseResponse.
 */
package com.fennovo.taxi.data.network.response.driver

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.DriverRateModel

class DriverRateResponse : BaseResponse() {
    @SerializedName("result")
    private lateinit var driverRateModel: DriverRateModel

}
