/*
 * Gson maps this porter entry: a title, a description, an extra charge and start and finish
 * counts, each nullable.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

data class PorterDetail(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("extra_charge")
    val extraCharge: Double?,
    @SerializedName("start_count")
    val startCount: Int?,
    @SerializedName("finish_count")
    val finishCount: Int?
)
