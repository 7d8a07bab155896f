/*
 * Gson-filled city with a title and coordinates from keys ct_title, ct_latitude and ct_longitude;
 * coordinates stay 0.0 when absent.
 */
package com.fennovo.taxi.domain.model

import com.google.gson.annotations.SerializedName

class City {
    @SerializedName("ct_title")
    private lateinit var title: String

    @SerializedName("ct_latitude")
    private var latitude = 0.0

    @SerializedName("ct_longitude")
    private var longitude = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is City) return false

        if (title != other.title) return false
        // compareTo instead of == keeps equality consistent with Double.hashCode for NaN and -0.0.
        if (latitude.compareTo(other.latitude) != 0) return false
        if (longitude.compareTo(other.longitude) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        return result
    }

    override fun toString(): String {
        return "City(title=$title, latitude=$latitude, longitude=$longitude)"
    }
}
