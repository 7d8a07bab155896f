/*
 * Holds one tariff as the server sends it in JSON. Gson fills each property from the key named in
 * its @SerializedName annotation, so the Kotlin name can change freely, but editing an annotation
 * string changes which JSON key is read.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.enums.CarTypes

/**
 * Nested objects come from their own keys. porterDetails and cargoBody are nullable, so callers
 * must handle a tariff that has neither.
 */
data class Tariff(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("by_default")
    val isByDefault: Boolean,
    @SerializedName("is_check_rank")
    val isCheckRank: Boolean,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("show_img_label")
    val imgLabel: CarTypes?,
    @SerializedName("order_flow")
    val orderFlow: String,
    @SerializedName("separate_tax_by_source")
    val separateTaxBySource: Boolean,
    @SerializedName("selected_icon_url")
    val iconUrl: String,
    @SerializedName("grouping_criterion")
    val group: Int,
    @SerializedName("is_cargo")
    val isCargo: Boolean,
    @SerializedName("tariff_data")
    val tariffData: TariffData,
    @SerializedName("popup_info_data")
    val popupInfoData: PopupInfoData,
    @SerializedName("car_type_zone_porters")
    val porterDetails: List<PorterDetail>?,
    @SerializedName("car_type_zone_truck_body")
    val cargoBody: CargoBodyDetail?,
)
