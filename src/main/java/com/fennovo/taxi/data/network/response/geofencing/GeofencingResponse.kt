/*
 * Geofencing response in which Gson reads a CurrentZone from key "r" and a nullable integer from
 * key "s".
 */
package com.fennovo.taxi.data.network.response.geofencing

import com.google.gson.annotations.SerializedName
import com.fennovo.taxi.data.network.response.BaseResponse

class GeofencingResponse : BaseResponse() {
    @SerializedName("r")
    private var currentZone: CurrentZone? = null

    @SerializedName("s")
    private var s: Int? = null
}
