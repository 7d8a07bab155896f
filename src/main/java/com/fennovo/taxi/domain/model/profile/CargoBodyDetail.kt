/*
 * Cargo body entry: a required, mutable id plus an optional title and description read by Gson.
 */
package com.fennovo.taxi.domain.model.profile

import com.google.gson.annotations.SerializedName

data class CargoBodyDetail(
        var id: String,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null
)
