/*
 * Latitude/longitude pair serialized as lat and lng, shared by geocoding requests.
 */
package com.fennovo.taxi.data.network.request.geo

import com.google.gson.annotations.SerializedName

class GeocodingLocModel(@SerializedName("lat")
                        val lat: Double, @SerializedName("lng")
                        val lng: Double)
