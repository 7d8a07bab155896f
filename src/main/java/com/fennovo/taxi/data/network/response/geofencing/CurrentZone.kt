/*
 * Zone-change data: a nullable list of strings from "change_arr" and a nullable "is_changed" flag.
 */
package com.fennovo.taxi.data.network.response.geofencing

import com.google.gson.annotations.SerializedName

class CurrentZone {

    @SerializedName("change_arr")
    private var changeArr: List<String>? = null

    @SerializedName("is_changed")
    private var isChanged: Boolean? = null
}
