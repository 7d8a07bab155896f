/*
 * Holds a rating value and a comment; it is nested as rate inside SendDriverRateRequest.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("comment") private val comment: String,
    @SerializedName("rate") private val rate: Int
)
