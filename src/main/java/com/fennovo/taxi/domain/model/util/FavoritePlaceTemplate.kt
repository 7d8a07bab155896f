/*
 * Holds a Gson-mapped nullable key and an integer type that defaults to zero.
 */
package com.fennovo.taxi.domain.model.util

import com.google.gson.annotations.SerializedName

class FavoritePlaceTemplate {
    @SerializedName("key")
    private var key: String? = null
    @SerializedName("type")
    private var type = 0
}
