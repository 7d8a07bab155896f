/*
 * Wraps a bonus balance that Gson reads from the body's "result" field, alongside BaseResponse's
 * fields.
 */
package com.fennovo.taxi.data.network.response.geo

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.profile.BonusBalance

class BonusBalanceResponse(
    @SerializedName("result")
    val balance: BonusBalance
) : BaseResponse()
