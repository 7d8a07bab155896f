/*
 * Describes one page of bonus history: Gson reads the "result" array straight into domain
 * BonusTransaction objects.
 */
package com.fennovo.taxi.data.network.response.ordershistory

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse
import com.fennovo.taxi.data.network.response.PagingDTO
import com.fennovo.taxi.domain.model.profile.BonusTransaction

/**
 * The list and its PagingDTO come from the same response body.
 */
data class BonusHistoryResponse(
    @SerializedName("result")
    val bonusTransactions: List<BonusTransaction>,
    @SerializedName("paging")
    val paging: PagingDTO
) : BaseResponse()
