/*
 * Per-provider integer counts from zs_geo_sys_count_map, with one value each for visicom, google
 * and yandex.
 */
package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName

data class ZoneGeoCountMax(
    @SerializedName("visicom")
    val visicom: Int,
    @SerializedName("google")
    val google: Int,
    @SerializedName("yandex")
    val yandex: Int
)
