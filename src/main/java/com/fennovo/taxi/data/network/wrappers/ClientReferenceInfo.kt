/*
 * Gson target for a response holding five zone settings objects; the "info" key fills zoneInfo and
 * "switch_mnt_settings" fills popupTitlesSettings. Gson sets properties by reflection, so a
 * missing key leaves a non-null-typed property null.
 */
package com.fennovo.taxi.data.network.wrappers

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.domain.model.zone.OrderSettings
import com.fennovo.taxi.domain.model.zone.PopupTitlesSettings
import com.fennovo.taxi.domain.model.zone.PromoCodeSettings
import com.fennovo.taxi.domain.model.zone.ZoneGeocodingSettings
import com.fennovo.taxi.domain.model.zone.ZoneInfo

data class ClientReferenceInfo(
    @SerializedName("order_settings") val orderSettings: OrderSettings,
    @SerializedName("info") val zoneInfo: ZoneInfo,
    @SerializedName("geocoding_settings") val zoneGeocodingSettings: ZoneGeocodingSettings,
    @SerializedName("promocodes_settings") val promoCodesSettings: PromoCodeSettings,
    @SerializedName("switch_mnt_settings") val popupTitlesSettings: PopupTitlesSettings
)
