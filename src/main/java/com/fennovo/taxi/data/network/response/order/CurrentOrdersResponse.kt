/*
 * Reads the "result" array of a response into a list of OrderDTO.
 */
package com.fennovo.taxi.data.network.response.order

import com.google.gson.annotations.SerializedName

data class CurrentOrdersResponse(
	@SerializedName("result")
	val orders: List<OrderDTO>
)
