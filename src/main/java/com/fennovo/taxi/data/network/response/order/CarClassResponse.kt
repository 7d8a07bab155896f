/*
 * Parses a response whose "result" object is a single CarClass, on top of the BaseResponse fields.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.car.CarClass

data class CarClassResponse(
	@SerializedName("result")
	private val carClass: CarClass
) : BaseResponse()
