/*
 * Holds one zone title in up to seven languages; Gson fills each field from the JSON key named by
 * its locale code, such as "uk" into ukTitle.
 */
package com.fennovo.taxi.domain.model.zone

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing language stays null and callers must handle it.
 */
data class ZoneLocaleTranslation(
    @SerializedName("ru")
    val ruTitle: String? = null,
    @SerializedName("uk")
    val ukTitle: String? = null,
    @SerializedName("en")
    val enTitle: String? = null,
    @SerializedName("pl")
    val plTitle: String? = null,
    @SerializedName("ka")
    val kaTitle: String? = null,
    @SerializedName("mo")
    val moTitle: String? = null,
    @SerializedName("ro")
    val roTitle: String? = null
)
