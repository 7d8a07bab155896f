/*
 * Sends a date range as from and to; how the dates are written depends on the Gson configuration.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName
import java.util.Date

data class StatisticsRequest(

    @SerializedName("from")
    private var dateFrom: Date,

    @SerializedName("to")
    private var dateTo: Date
)
