/*
 * Holds a nullable list of doubles that Gson maps to the JSON key "location".
 */
package com.fennovo.taxi.data.network.response.geofencing

import com.google.gson.annotations.SerializedName

class GeofencingRequest {
    @SerializedName("location")
    private var locations: List<Double>? = null
}
