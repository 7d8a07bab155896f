/*
 * Describes one tariff detail entry: its title, and an icon with its priority and size.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key leaves null rather than a default.
 */
data class TariffDetail(
    @SerializedName("title")
    val title: String?,
    @SerializedName("icon_str_tag")
    val iconTag: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("icon_height")
    val iconHeight: Int?,
    @SerializedName("icon_width")
    val iconWidth: Int?,
    @SerializedName("icon_ratio")
    val iconRatio: Double?,
)
