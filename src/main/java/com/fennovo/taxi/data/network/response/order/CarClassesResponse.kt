/*
 * Parses a response whose "result" array is a list of car classes, alongside the BaseResponse
 * fields.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.domain.model.car.CarClass

class CarClassesResponse(
	@SerializedName("result")
	val carClasses: List<CarClass>
) : BaseResponse()
