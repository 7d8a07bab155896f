/*
 * Gson-mapped zone record with ids, a phone prefix and a problem-region flag. Translations and
 * settings may be null, and settings is the only field that can be reassigned after construction.
 */
package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName

data class Zone(
    @SerializedName("id")
    val id: String,
    @SerializedName("country_id")
    val countryId: String,
    @SerializedName("z_t_loc_translations_iso_639_1")
    val zoneTranslations: ZoneLocaleTranslation?,
    @SerializedName("z_is_region_with_geo_problem")
    val isProblemRegion: Boolean,
    @SerializedName("z_phone_prefix")
    val phonePrefix: String,
    @SerializedName("zone_storage")
    var settings: ZoneSettings?
)
