/*
 * Proposes a new quick place by name, street, a list of coordinate numbers and a locale string.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

data class SuggestNewQuickPlaceRequest(
    @SerializedName("place") private val placeName: String,
    @SerializedName("street") private val placeAddress: String,
    @SerializedName("location") private val placeLocation: List<Double>,
    @SerializedName("locale") private val locale: String
)
