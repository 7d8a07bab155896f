/*
 * Wraps one page of order history: the "result" array becomes OrderHistoryDTO items and "paging"
 * carries that page's PagingDTO.
 */
package com.fennovo.taxi.data.network.response.ordershistory

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.PagingDTO

class HistoryResponse(
    @SerializedName("result") val orders: List<OrderHistoryDTO>,
    @SerializedName("paging") val paging: PagingDTO
) : BaseResponse()
