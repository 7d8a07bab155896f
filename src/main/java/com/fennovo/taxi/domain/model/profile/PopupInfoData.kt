/*
 * Gson maps this data for a popup: text, an icon given by tag or URL with optional size or ratio,
 * a priority and tariff details. Every field except details is nullable, so callers must handle
 * values that are absent.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

data class PopupInfoData(
    @SerializedName(value = "title")
    val title: String?,
    @SerializedName(value = "description")
    val description: String?,
    @SerializedName(value = "icon_str_tag")
    val iconTag: String?,
    @SerializedName(value = "icon_url")
    val iconUrl: String?,
    @SerializedName(value = "priority")
    val priority: Int?,
    @SerializedName(value = "details")
    val details: List<TariffDetail>,
    @SerializedName(value = "icon_height")
    val iconHeight: Int?,
    @SerializedName(value = "icon_width")
    val iconWidth: Int?,
    @SerializedName(value = "icon_ratio")
    val iconRatio: Double?
)
