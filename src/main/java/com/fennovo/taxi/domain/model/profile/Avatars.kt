/*
 * Gson model for an avatar's image strings in four sizes; absent keys keep the empty-string
 * defaults.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

open class Avatars(
    @SerializedName("medium") val medium: String? = "",
    @SerializedName("thumb") val thumb: String? = "",
    @SerializedName("small") val small: String? = "",
    @SerializedName("original") val original: String? = ""
)
